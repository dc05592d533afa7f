/*
 * Sends invitation data to a server as a URL-encoded form POST and parses the reply body as JSON.
 * sendInvitation posts to the given URL. storeInvitation posts to that URL plus "/store" and
 * copies the reply's id into the invitation it returns. Both go through one private post helper,
 * which wraps any failure in an IllegalStateException that names the URL.
 */
package org.telvalix.exoinvitefriend.portlet.commons.services;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONObject;
import org.telvalix.exoinvitefriend.portlet.commons.models.Invitation;

/**
 * Talks to the invitation request server over HTTP.
 */
public class InvitationService implements IService {

  @Override
  public JSONObject sendInvitation(String emailFrom, String emailTo, String invitationUrl) {
    return post(invitationUrl, emailFrom, emailTo);
  }

  @Override
  public Invitation storeInvitation(Invitation invitation) {
    JSONObject answer = post(invitation.getInvitationUrl() + "/store", invitation.getEmailFrom(), invitation.getEmailTo());
    // A null default for optString leaves id null when the reply has no id key.
    invitation.setId(answer.optString("id", null));
    return invitation;
  }

  private static JSONObject post(String url, String emailFrom, String emailTo) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      String form = "emailFrom=" + encode(emailFrom) + "&emailTo=" + encode(emailTo);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(form.getBytes("UTF-8"));
      }
      // Statuses of 400 and above are read from the error stream, so an error body is still parsed
      // as JSON; getInputStream would throw for them.
      InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
      // The \A delimiter makes next() return the whole stream as one token, and an empty body is
      // parsed as {}.
      try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
        return new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
      }
    } catch (Exception e) {
      throw new IllegalStateException("Invitation request to " + url + " failed", e);
    }
  }

  private static String encode(String value) throws Exception {
    // A null email is sent as an empty field value instead of failing in URLEncoder.
    return URLEncoder.encode(value == null ? "" : value, "UTF-8");
  }
}
