package org.telvalix.exoinvitefriend.portlet.frontend.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplateService;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

/**
 * The type Edit mode.
 */
public class editMode extends Template {

  /**
   * Instantiates a new edit mode template.
   *
   * @param templatePlugin the template plugin
   */
  @Inject
  public editMode(TemplateService templatePlugin) {
    super(templatePlugin, "/org/telvalix/exoinvitefriend/portlet/frontend/templates/editMode.gtmpl");
  }

  /**
   * The constant DESCRIPTOR.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor("/org/telvalix/exoinvitefriend/portlet/frontend/templates/editMode.gtmpl", 4278429093406907199L, editMode.class, GroovyTemplateStub.class);

  @Override
  public editMode.Builder builder() {
    return new editMode.Builder();
  }

  @Override
  public editMode.Builder with() {
    return (editMode.Builder) super.with();
  }

  public class Builder extends Template.Builder {

    /**
     * Instantiates a new Builder.
     */
    public Builder() {
      super();
    }

    /**
     * Sets enableStoreData.
     *
     * @param enableStoreDataParam the enable store data param
     * @return this builder
     */
    public editMode.Builder enableStoreData(Object enableStoreDataParam) {
      set("enableStoreData", enableStoreDataParam);
      return this;
    }

    /**
     * Sets invitationUrl.
     *
     * @param invitationUrlParam the invitation url param
     * @return this builder
     */
    public editMode.Builder invitationUrl(Object invitationUrlParam) {
      set("invitationUrl", invitationUrlParam);
      return this;
    }
  }
}
