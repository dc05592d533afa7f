/*
 * Juzu template wrapper for index.gtmpl: the injected TemplateService loads the Groovy template
 * from its classpath path, and builder() or with() return a Builder that collects values before
 * rendering. The Builder adds no named setters, so this template gets no typed parameters.
 */
package org.telvalix.exoinvitefriend.portlet.frontend.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplateService;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

/**
 * The type Index.
 */
public class index extends Template {

  /**
   * Instantiates a new index template.
   *
   * @param templatePlugin the template plugin
   */
  @Inject
  public index(TemplateService templatePlugin) {
    // This path must match the one in DESCRIPTOR, since both name the same template resource.
    super(templatePlugin, "/org/telvalix/exoinvitefriend/portlet/frontend/templates/index.gtmpl");
  }

  /**
   * The constant DESCRIPTOR.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor("/org/telvalix/exoinvitefriend/portlet/frontend/templates/index.gtmpl", 2159563318310708408L, index.class, GroovyTemplateStub.class);

  @Override
  public index.Builder builder() {
    return new index.Builder();
  }

  @Override
  public index.Builder with() {
    // The cast holds as long as the base with() gets its builder through the overridden builder().
    return (index.Builder) super.with();
  }

  public class Builder extends Template.Builder {

    /**
     * Instantiates a new Builder.
     */
    public Builder() {
      super();
    }
  }
}
