/*
 * Holds one invitation's sender, recipient and server URL, plus an id that is filled in after
 * storing. toJSON exposes the id and both emails but not the URL.
 */
package org.telvalix.exoinvitefriend.portlet.commons.models;

import org.json.JSONObject;

/**
 * Data of an invitation sent by a user to an email address.
 */
public class Invitation {

  private final String emailFrom;

  private final String emailTo;

  private final String invitationUrl;

  /**
   * This is the only mutable field. It stays null until setId is called, for example with the id
   * the store reply returns.
   */
  private String id;

  public Invitation(String emailFrom, String emailTo, String invitationUrl) {
    this.emailFrom = emailFrom;
    this.emailTo = emailTo;
    this.invitationUrl = invitationUrl;
  }

  public String getEmailFrom() {
    return emailFrom;
  }

  public String getEmailTo() {
    return emailTo;
  }

  public String getInvitationUrl() {
    return invitationUrl;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * When id is null, org.json's put leaves the id key out of the object.
   */
  public JSONObject toJSON() {
    return new JSONObject().put("id", id).put("emailFrom", emailFrom).put("emailTo", emailTo);
  }
}
