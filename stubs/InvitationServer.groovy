/*
 * Stand-in for the invitation request server that the invitationUrl preference points at.
 * It listens on localhost (port from the first argument, 8090 by default), checks the invitee's address, keeps the invitations it receives and stores in memory,
 * and answers JSON built from each request: POST /invitation sends, POST /invitation/store stores.
 */
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject

class InvitationServer {

  final List<Map> sent = [].asSynchronized()
  final List<Map> stored = [].asSynchronized()

  InvitationServer start(int port) {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0)
    server.createContext("/invitation") { HttpExchange exchange -> handle(exchange) }
    server.start()
    this
  }

  private void handle(HttpExchange exchange) {
    Map<String, String> form = exchange.requestBody.text.tokenize('&').collectEntries {
      List<String> pair = it.split('=', 2) as List
      [URLDecoder.decode(pair[0], "UTF-8"), pair.size() > 1 ? URLDecoder.decode(pair[1], "UTF-8") : ""]
    }
    String emailTo = form.emailTo ?: ""
    JSONObject answer = new JSONObject().put("emailFrom", form.emailFrom).put("emailTo", emailTo)
    int status = 200
    if (!(emailTo ==~ /[^@\s]+@[^@\s]+\.[^@\s]+/)) {
      status = 400
      answer.put("error", "Invalid email address: '" + emailTo + "'")
    } else if (exchange.requestURI.path.endsWith("/store")) {
      stored << [emailFrom: form.emailFrom, emailTo: emailTo]
      answer.put("id", String.valueOf(stored.size()))
    } else {
      sent << [emailFrom: form.emailFrom, emailTo: emailTo]
      answer.put("message", "Invitation sent to " + emailTo + " from " + form.emailFrom)
    }
    println "${exchange.requestURI.path}: $answer"
    byte[] body = answer.toString().getBytes("UTF-8")
    exchange.responseHeaders.set("Content-Type", "application/json")
    exchange.sendResponseHeaders(status, body.length)
    exchange.responseBody.withStream { it.write(body) }
  }

  static void main(String[] args) {
    int port = args ? args[0] as int : 8090
    new InvitationServer().start(port)
    println "Invitation server on http://localhost:$port/invitation"
  }
}
