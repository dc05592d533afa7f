/*
 * Starts the webapp in an embedded Jetty server on a free port, with a basic-auth login service
 * and the invitation server on port 8090, and then drives the portlet over HTTP as user john. The
 * tests render view and edit modes, post action and resource requests, and check page text, JSON
 * answers and what the invitation server recorded. clear() empties the static preference and
 * invitation state before each test, so results don't depend on test order.
 */
import org.eclipse.jetty.security.HashLoginService
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.util.resource.ResourceCollection
import org.eclipse.jetty.webapp.WebAppContext
import org.junit.*

/** Runs the war as the start does (pc-embed in jetty, stand-ins of stubs/) and drives it over HTTP. */
class InviteFriendPortletTest {

  // Port 0 lets Jetty pick a free port, and call() reads it back from the first connector.
  static Server server = new Server(0)
  // Port 8090 must match the default invitationUrl that the edit form is expected to show.
  static InvitationServer invitations = new InvitationServer().start(8090)
  static final String EDIT = ';javax.portlet.portlet_mode=edit'

  @BeforeClass
  static void start() {
    server.addBean(new HashLoginService('portal', 'stubs/users.properties'))
    // The two resource directories are searched in this order. parentLoaderPriority lets the
    // webapp load classes from the test classpath, such as PreferencesFilter.
    server.handler = new WebAppContext(contextPath: '/invite', parentLoaderPriority: true,
        baseResource: new ResourceCollection('stubs/webapp', 'src/main/webapp'))
    server.start()
  }

  @Before
  void clear() {
    PreferencesFilter.STORED.clear()
    invitations.sent.clear()
    invitations.stored.clear()
  }

  static String call(String path, String form = null) {
    HttpURLConnection connection = new URL("http://localhost:${server.connectors[0].localPort}/invite/embed/InviteFriend$path").openConnection()
    // An action request's redirect is returned as is and not followed.
    connection.instanceFollowRedirects = false
    connection.setRequestProperty('Authorization', 'Basic ' + 'john:gtn'.bytes.encodeBase64())
    if (form != null) {
      connection.doOutput = true
      connection.outputStream.withWriter { it << form }
    }
    // Reading inputStream throws on an error status, so a failing request fails the test.
    connection.inputStream.text
  }

  static String call(String phase, String method, String form) {
    // Builds a portlet URL for window 0 with the given phase, and juzu.op names the controller
    // method.
    call("?javax.portlet.id=0&javax.portlet.phase=$phase&juzu.op=JuZExoInviteFriendFrontendApplication.$method", form)
  }

  @Test
  void viewShowsTheInviteBox() {
    String page = call('')
    ['id="exo-invite-friend-invitee"', 'id="exo-invite-friend-send"', 'id="JuzExoInviteFriendAlertContainer"', 'assets/invite.js'].each {
      assert page.contains(it)
    }
  }

  @Test
  void settingsAreSavedAndShownInEditMode() {
    String form = call(EDIT)
    assert form.contains('value="http://localhost:8090/invitation"') && !form.contains(' checked ')
    call('action', 'saveSettings', 'enableStoreData=true&invitationUrl=http://localhost:8090/other')
    form = call(EDIT)
    assert form.contains('value="http://localhost:8090/other"') && form.contains(' checked ')
    // Leaving out enableStoreData clears the setting, as an unchecked checkbox would.
    call('action', 'saveSettings', 'invitationUrl=x')
    assert !call(EDIT).contains(' checked ')
    call('resource', 'saveEditMode', 'enableStoreData=true')
    assert call(EDIT).contains(' checked ')
  }

  @Test
  void invitationIsSentFromTheSignedInUser() {
    assert call('resource', 'sendInvitation', 'email=ann@example.com').contains('"message":"Invitation sent to ann@example.com from john"')
    assert invitations.sent == [[emailFrom: 'john', emailTo: 'ann@example.com']]
    assert call('resource', 'sendInvitation', 'email=').contains('"error":"Invalid email address')
    assert invitations.sent.size() == 1
  }

  @Test
  void invitationIsStoredOnlyWhenEnabled() {
    call('resource', 'storeInvitation', 'email=ann@example.com')
    assert invitations.stored.empty
    call('resource', 'saveEditMode', 'enableStoreData=true')
    // The answer carries id "1" because the stored list was emptied before this test, and the id
    // is the list's size.
    assert call('resource', 'storeInvitation', 'email=ann@example.com').contains('"id":"1"')
    assert invitations.stored == [[emailFrom: 'john', emailTo: 'ann@example.com']]
  }
}
