package org.telvalix.exoinvitefriend.portlet.frontend;

import juzu.impl.plugin.application.descriptor.ApplicationDescriptor;

/**
 * Juzu class for front-end application.
 */
public class Application {

  /**
   * The application descriptor.
   */
  private final ApplicationDescriptor descriptor;

  // //// Constructor //////

  /**
   * Creates a new application instance.
   */
  public Application() throws Exception {
    this.descriptor = ApplicationDescriptor.create(this.getClass());
  }

  // /////////////////////
  // Methods //
  // /////////////////////

  /**
   * Gets the current application descriptor.
   */
  public ApplicationDescriptor getDescriptor() {
    return descriptor;
  }
}
