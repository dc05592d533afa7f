/*
 * Renders the edit-mode settings form by interleaving static text from CeditMode with two declared
 * parameters, the saveSettings result, and an optional fragment.
 */
package org.telvalix.exoinvitefriend.portlet.frontend.templates

import juzu.template.Renderable
import org.telvalix.exoinvitefriend.portlet.frontend.JuZExoInviteFriendFrontendApplication_

out.renderContext.renderTag("juzu.impl.tags.ParamTag", { } as Renderable, [name: "enableStoreData".toString()])
out.print(CeditMode.s0)
out.renderContext.renderTag("juzu.impl.tags.ParamTag", { } as Renderable, [name: "invitationUrl".toString()])
out.print(CeditMode.s1)
out.print(JuZExoInviteFriendFrontendApplication_.saveSettings(null, null))
out.print(CeditMode.s2)
// Groovy truth applies, so a null or false enableStoreData skips fragment s3.
if (enableStoreData) { out.print(CeditMode.s3) }
out.print(CeditMode.s4)
out.print("${invitationUrl}")
out.print(CeditMode.s5)
