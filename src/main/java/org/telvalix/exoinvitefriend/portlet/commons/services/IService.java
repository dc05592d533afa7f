package org.telvalix.exoinvitefriend.portlet.commons.services;

import org.json.JSONObject;
import org.telvalix.exoinvitefriend.portlet.commons.models.Invitation;

/**
 * Service interface for invitation request server functionalities.
 */
public interface IService
{
    /**
     * Sends an invitation request.
     */
    JSONObject sendInvitation(String emailFrom, String emailTo, String invitationUrl);

    /**
     * Stores data of invitation.
     */
    Invitation storeInvitation(Invitation invitation);
}
