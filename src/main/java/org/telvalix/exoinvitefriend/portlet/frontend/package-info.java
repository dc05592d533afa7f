/**
 * Marks this package as a Juzu application, with assets matched by "*".
 */
@Application
@Assets("*")
package org.telvalix.exoinvitefriend.portlet.frontend;

import juzu.Application;
import juzu.plugin.asset.Assets;
