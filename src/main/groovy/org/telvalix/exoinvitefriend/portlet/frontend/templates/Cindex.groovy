/*
 * Holds the invitation box markup as a single static HTML chunk with no embedded code. The box
 * holds a hidden alert area, an Invite button and an email input.
 */
package org.telvalix.exoinvitefriend.portlet.frontend.templates

import juzu.impl.template.spi.juzu.dialect.gtmpl.Foo

public class Cindex {

	public final static String s0 = "<div class=\"uiBox exoInviteFriendBox\">\n\t<h6 class=\"title center\">Invite a friend to join the tribe!</h6>\n\t<div class=\"uiContentBox\">\n\t\t<div id=\"juzExoInviteFriendContainer\">\n\t\t\t<div class=\"alert\" id=\"JuzExoInviteFriendAlertContainer\" style=\"display: none;\"></div>\n\t\t\t<div class=\"clearfix\">\n\t\t\t\t<button class=\"btn btn-primary btnSend\" id=\"exo-invite-friend-send\">Invite</button>\n\t\t\t\t<div class=\"inputResize\">\n\t\t\t\t\t<input placeholder=\"name@domain.com\" type=\"text\" id=\"exo-invite-friend-invitee\" />\n\t\t\t\t</div>\n\t\t\t</div>\n\t\t</div>\n\t</div>\n</div>"

	/**
	 * Stays empty because this template has no code fragments to map to source locations.
	 */
	public final static Map<Integer, Foo> TABLE = [:]

}
