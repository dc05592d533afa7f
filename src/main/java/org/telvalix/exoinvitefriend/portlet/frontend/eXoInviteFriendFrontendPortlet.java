/*
 * Juzu portlet entry point that chooses which Juzu application to run by returning its package
 * name.
 */
package org.telvalix.exoinvitefriend.portlet.frontend;

import javax.portlet.PortletConfig;

import juzu.bridge.portlet.JuzuPortlet;

@SuppressWarnings("serial")
public class eXoInviteFriendFrontendPortlet extends JuzuPortlet {

  @Override
  protected String getApplicationName(PortletConfig config) {
    return "org.telvalix.exoinvitefriend.portlet.frontend";
  }
}
