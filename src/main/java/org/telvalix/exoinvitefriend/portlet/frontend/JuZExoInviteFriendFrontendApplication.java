/*
 * Juzu controller that reads and writes two portlet preferences, invitationUrl and
 * enableStoreData, and forwards invitation requests to the injected IService. The view renders the
 * settings template in edit mode and the invite template otherwise. saveSettings and saveEditMode
 * write the preferences. The two Ajax resources send the signed-in user as sender and the saved
 * invitationUrl as target, and answer the server's reply as JSON.
 */
package org.telvalix.exoinvitefriend.portlet.frontend;

import javax.inject.Inject;
import javax.portlet.PortletMode;
import javax.portlet.PortletPreferences;

import juzu.Action;
import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;
import juzu.bridge.portlet.JuzuPortlet;
import juzu.plugin.ajax.Ajax;
import juzu.request.RequestContext;
import juzu.request.SecurityContext;

import org.json.JSONObject;
import org.telvalix.exoinvitefriend.portlet.commons.models.Invitation;
import org.telvalix.exoinvitefriend.portlet.commons.services.IService;
import org.telvalix.exoinvitefriend.portlet.frontend.templates.editMode;
import org.telvalix.exoinvitefriend.portlet.frontend.templates.index;

/**
 * Juzu controller of the invite a friend portlet.
 */
public class JuZExoInviteFriendFrontendApplication {

  @Inject
  @Path("index.gtmpl")
  index index;

  @Inject
  @Path("editMode.gtmpl")
  editMode editMode;

  @Inject
  IService service;

  @Inject
  PortletPreferences preferences;

  /**
   * Renders the invite box in view mode and the settings form in edit mode.
   */
  @View
  public Response index(RequestContext context) throws Exception {
    // The portlet mode request property tells edit mode from view mode. The defaults "false" and
    // "" cover preferences that were never saved.
    if (PortletMode.EDIT.equals(context.getProperty(JuzuPortlet.PORTLET_MODE))) {
      return editMode.with()
          .enableStoreData(Boolean.valueOf(preferences.getValue("enableStoreData", "false")))
          .invitationUrl(preferences.getValue("invitationUrl", ""))
          .ok();
    }
    return index.ok();
  }

  /**
   * Saves the settings form and goes back to the view mode.
   */
  @Action
  public Response saveSettings(String enableStoreData, String invitationUrl) throws Exception {
    // Boolean.valueOf turns anything but a case-insensitive "true", null included, into false, so
    // only "true" or "false" is stored.
    preferences.setValue("enableStoreData", String.valueOf(Boolean.valueOf(enableStoreData)));
    preferences.setValue("invitationUrl", invitationUrl);
    // store() persists the values set above; without it they would not outlast the request.
    preferences.store();
    // Setting the mode back to VIEW makes the redirect render the invite box instead of the form.
    return JuZExoInviteFriendFrontendApplication_.index().with(JuzuPortlet.PORTLET_MODE, PortletMode.VIEW);
  }

  /**
   * Saves the enableStoreData setting.
   */
  @Resource
  public Response saveEditMode(String enableStoreData) throws Exception {
    // Uses the same true/false normalization as saveSettings, but leaves invitationUrl unchanged.
    preferences.setValue("enableStoreData", String.valueOf(Boolean.valueOf(enableStoreData)));
    preferences.store();
    return Response.ok();
  }

  /**
   * Sends an invitation from the signed-in user and answers the server's JSON.
   */
  @Ajax
  @Resource
  public Response sendInvitation(SecurityContext securityContext, String email) {
    // If no URL was saved, the empty string makes the service's URL parsing fail, which surfaces
    // as IllegalStateException.
    String invitationUrl = preferences.getValue("invitationUrl", "");
    JSONObject answer = service.sendInvitation(securityContext.getRemoteUser(), email, invitationUrl);
    return Response.ok(answer.toString()).withMimeType("application/json");
  }

  /**
   * Stores the invitation when the enableStoreData setting is on.
   */
  @Ajax
  @Resource
  public Response storeInvitation(SecurityContext securityContext, String email) {
    // With storing turned off, this answers an empty OK without contacting the server.
    if (!Boolean.valueOf(preferences.getValue("enableStoreData", "false"))) {
      return Response.ok();
    }
    Invitation invitation = new Invitation(securityContext.getRemoteUser(), email, preferences.getValue("invitationUrl", ""));
    // The reply holds emailFrom, emailTo and the id, and the id is left out when the server
    // returned none.
    return Response.ok(service.storeInvitation(invitation).toJSON().toString()).withMimeType("application/json");
  }
}
