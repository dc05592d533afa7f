/*
 * Registers each controller method of JuZExoInviteFriendFrontendApplication with Juzu as a
 * ControllerHandler that records its phase (view, action or resource), the target method found by
 * reflection, and its parameter list, then gathers all five handlers into DESCRIPTOR. The static
 * dispatch methods build requests to those handlers and take only phase parameters, while
 * contextual parameters such as SecurityContext and RequestContext are resolved from the request.
 * Static blocks run in source order, so the DESCRIPTOR block must stay after every handler
 * assignment.
 */
package org.telvalix.exoinvitefriend.portlet.frontend;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ContextualParameter;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.Phase;
import juzu.request.RequestContext;
import juzu.request.SecurityContext;

/**
 * Root class of compiled JuZu application controller.
 */
public class JuZExoInviteFriendFrontendApplication_ {

  private static final Class<JuZExoInviteFriendFrontendApplication> TYPE = JuZExoInviteFriendFrontendApplication.class;
  private static final ControllerHandler<Phase.Resource> saveEditModeHandler;
  private static final ControllerHandler<Phase.Action> saveSettingsHandler;
  private static final ControllerHandler<Phase.Resource> sendInvitationHandler;
  private static final ControllerHandler<Phase.View> indexHandler;
  private static final ControllerHandler<Phase.Resource> storeInvitationHandler;

  /**
   * Lists every handler of the controller class and is built in the last static block.
   */
  public static final ControllerDescriptor DESCRIPTOR;

  // Phase saveEditMode

  static {
    // The parameter types passed to safeGetMethod must match the controller method's signature,
    // and the PhaseParameter list gives the request parameter names in the order the dispatch
    // arguments fill them.
    saveEditModeHandler = new ControllerHandler<>("JuZExoInviteFriendFrontendApplication.saveEditMode",
        Phase.RESOURCE,
        TYPE,
        Tools.safeGetMethod(TYPE, "saveEditMode", String.class),
        Arrays.asList(new ControlParameter[] { new PhaseParameter("enableStoreData", String.class, String.class, Cardinality.SINGLE, null) }));
  }

  public static Phase.Resource.Dispatch saveEditMode(String enableStoreData) {
    // The single array slot lines up with the one PhaseParameter, enableStoreData.
    return Request.createResourceDispatch(saveEditModeHandler, new Object[] { enableStoreData });
  }

  // Phase saveSettings
  static {
    // Two phase parameters, so dispatch arguments are positional: saveSettings("true", url) sets
    // enableStoreData to "true" and invitationUrl to url.
    saveSettingsHandler = new ControllerHandler<>("JuZExoInviteFriendFrontendApplication.saveSettings",
        Phase.ACTION,
        TYPE,
        Tools.safeGetMethod(TYPE, "saveSettings", String.class, String.class),
        Arrays.asList(new ControlParameter[] { new PhaseParameter("enableStoreData", String.class, String.class, Cardinality.SINGLE, null),
            new PhaseParameter("invitationUrl", String.class, String.class, Cardinality.SINGLE, null) }));
  }

  public static Phase.Action.Dispatch saveSettings(String enableStoreData, String invitationUrl) {
    return Request.createActionDispatch(saveSettingsHandler, new Object[] { enableStoreData, invitationUrl });
  }

  // Phase sendInvitation
  static {
    // The target method takes SecurityContext first, but it is contextual, so only email becomes a
    // request parameter.
    sendInvitationHandler = new ControllerHandler<>("JuZExoInviteFriendFrontendApplication.sendInvitation",
        Phase.RESOURCE,
        TYPE,
        Tools.safeGetMethod(TYPE, "sendInvitation", SecurityContext.class, String.class),
        Arrays.asList(new ControlParameter[] { new ContextualParameter("securityContext", SecurityContext.class),
            new PhaseParameter("email", String.class, String.class, Cardinality.SINGLE, null) }));
  }

  /**
   * Only email is passed, since the SecurityContext argument is not part of the dispatch.
   */
  public static Phase.Resource.Dispatch sendInvitation(String email) {
    return Request.createResourceDispatch(sendInvitationHandler, new Object[] { email });
  }

  // Phase index
  static {
    indexHandler = new ControllerHandler<>("JuZExoInviteFriendFrontendApplication.index",
        Phase.VIEW,
        TYPE,
        Tools.safeGetMethod(TYPE, "index", RequestContext.class),
        Arrays.asList(new ControlParameter[] { new ContextualParameter("context", RequestContext.class) }));
  }

  /**
   * Takes no arguments because index's only parameter, RequestContext, is contextual.
   */
  public static Phase.View.Dispatch index() {
    return Request.createViewDispatch(indexHandler);
  }

  // Phase storeInvitation
  static {
    storeInvitationHandler = new ControllerHandler<>("JuZExoInviteFriendFrontendApplication.storeInvitation",
        Phase.RESOURCE,
        TYPE,
        Tools.safeGetMethod(TYPE, "storeInvitation", SecurityContext.class, String.class),
        Arrays.asList(new ControlParameter[] { new ContextualParameter("securityContext", SecurityContext.class),
            new PhaseParameter("email", String.class, String.class, Cardinality.SINGLE, null) }));
  }

  /**
   * Same shape as sendInvitation: only email is carried by the dispatch.
   */
  public static Phase.Resource.Dispatch storeInvitation(String email) {
    return Request.createResourceDispatch(storeInvitationHandler, new Object[] { email });
  }

  static {
    // Each handler referenced here must already be assigned, which holds only because this block
    // comes after all the others.
    DESCRIPTOR = new ControllerDescriptor(TYPE,
        Arrays.asList(new ControllerHandler[] { saveEditModeHandler, saveSettingsHandler, sendInvitationHandler, indexHandler, storeInvitationHandler }));
  }
}
