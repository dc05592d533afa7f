@Application
@Bindings(@Binding(value = IService.class, implementation = InvitationService.class))
@Scripts({
    @Script(id = "jquery", value = "/META-INF/resources/webjars/jquery/3.7.1/jquery.min.js"),
    @Script(id = "invite", value = "invite.js", depends = { "jquery", "juzu.ajax" }) })
@Assets("*")
package org.telvalix.exoinvitefriend.portlet.frontend;

import juzu.Application;
import juzu.plugin.asset.Assets;
import juzu.plugin.asset.Script;
import juzu.plugin.asset.Scripts;
import juzu.plugin.binding.Binding;
import juzu.plugin.binding.Bindings;

import org.telvalix.exoinvitefriend.portlet.commons.services.IService;
import org.telvalix.exoinvitefriend.portlet.commons.services.InvitationService;
