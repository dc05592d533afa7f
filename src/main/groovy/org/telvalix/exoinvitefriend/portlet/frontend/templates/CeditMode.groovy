/*
 * Holds the edit-mode form template as constant HTML chunks plus a table of embedded code
 * fragments. The form posts an enableStoreData checkbox and an invitationUrl text field. The
 * fragments in TABLE wrap the checked attribute in an if on enableStoreData, so the checkbox is
 * marked only when that value is true. The invitationUrl fragment supplies the text field's value.
 */
package org.telvalix.exoinvitefriend.portlet.frontend.templates

import juzu.impl.template.spi.juzu.dialect.gtmpl.Foo
import juzu.impl.common.Location

public class CeditMode {

	public final static String s0 = "\n"

	/**
	 * Stops at the opening quote of the action attribute, and s2 resumes at its closing quote.
	 */
	public final static String s1 = "\n<form action=\""

	/**
	 * Ends inside the checkbox tag so that s3 can be inserted before s4 closes the tag.
	 */
	public final static String s2 = "\" method=\"POST\">\n    <div id=\"juzExoInviteFriendEditModeContainer\" >\n        <div class=\"form-horizontal\">\n            <div class=\"control-group\">\n                <label class=\"control-label\" for=\"enableStoreData\">Enable Store Data:</label>\n                <div class=\"controls\">\n                     <input type=\"checkbox\" id=\"exo-invite-friend-enableStoreData\" name=\"enableStoreData\"   value=\"true\" "

	public final static String s3 = " checked "

	public final static String s4 = " />\n                </div>\n            </div>\n            <div class=\"control-group\">\n                <label class=\"control-label\" for=\"invitationUrl\">Invitation Url:</label>\n                <div class=\"controls\">\n                    <input name=\"invitationUrl\" value=\""

	public final static String s5 = "\" type=\"text\" id=\"exo-invite-friend-url\">\n                </div>\n            </div>\n        </div>\n        <div class=\"uiAction\">\n            <button id=\"exo-invite-friend-edit-save\" type=\"submit\" class=\"btn\">Save</button>\n        </div>\n    </div>\n</form>"

	// Code fragments of the template with their source locations
	public final static Map<Integer, Foo> TABLE = [
		5: new Foo(new Location(122, 9), " if(enableStoreData){"),
		7: new Foo(new Location(156, 9), " } "),
		9: new Foo(new Location(56, 15), "invitationUrl")
	]

}
