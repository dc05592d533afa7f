/*
 * Stand-in for the portal's preference store, used by the start and the tests (stubs/webapp/WEB-INF/portlet.xml):
 * pc-embed keeps no portlet preferences between requests. This portlet filter hands the portlet
 * preferences whose stored values last in memory, one set a portlet window, with portlet.xml's
 * values for a name never stored. store() throws IllegalStateException in a render request.
 */
import javax.portlet.*
import javax.portlet.filter.*

class PreferencesFilter implements ActionFilter, RenderFilter, ResourceFilter {

  static final Map<String, Map<String, String[]>> STORED = [:].asSynchronized()

  void init(FilterConfig config) {}

  void destroy() {}

  void doFilter(ActionRequest request, ActionResponse response, FilterChain chain) {
    PortletPreferences preferences = preferences(request)
    chain.doFilter(new ActionRequestWrapper(request) { PortletPreferences getPreferences() { preferences } }, response)
  }

  void doFilter(RenderRequest request, RenderResponse response, FilterChain chain) {
    PortletPreferences preferences = preferences(request)
    chain.doFilter(new RenderRequestWrapper(request) { PortletPreferences getPreferences() { preferences } }, response)
  }

  void doFilter(ResourceRequest request, ResourceResponse response, FilterChain chain) {
    PortletPreferences preferences = preferences(request)
    chain.doFilter(new ResourceRequestWrapper(request) { PortletPreferences getPreferences() { preferences } }, response)
  }

  private static PortletPreferences preferences(PortletRequest request) {
    new StoredPreferences(defaults: request.preferences, stored: STORED.computeIfAbsent(request.windowID) { [:].asSynchronized() },
        render: request.getAttribute(PortletRequest.LIFECYCLE_PHASE) == PortletRequest.RENDER_PHASE)
  }
}

class StoredPreferences {

  @Delegate PortletPreferences defaults // also makes this class a PortletPreferences
  Map<String, String[]> stored
  Map<String, String[]> changed = [:]
  boolean render

  String[] getValues(String name, String[] values) {
    changed.containsKey(name) ? changed[name] : stored.containsKey(name) ? stored[name] : defaults.getValues(name, values)
  }

  String getValue(String name, String value) {
    String[] values = getValues(name, null)
    values ? values[0] : value
  }

  void setValues(String name, String[] values) { changed[name] = values }

  void setValue(String name, String value) { changed[name] = [value] as String[] }

  void reset(String name) {
    changed.remove(name)
    stored.remove(name)
  }

  void store() {
    if (render) {
      throw new IllegalStateException("store() is not allowed in a render request")
    }
    stored.putAll(changed)
    changed.clear()
  }
}
