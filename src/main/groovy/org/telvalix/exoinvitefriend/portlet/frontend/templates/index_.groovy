/*
 * Renders the invitation box, the single static chunk of Cindex.
 */
package org.telvalix.exoinvitefriend.portlet.frontend.templates

out.print(Cindex.s0)
