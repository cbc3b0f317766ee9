// Stand-in for the node API (the server behind VPNRepository's base URL), which is not served: a small
// HTTP server on loopback that answers VPNService's POST app/api/v1/c03/c0001 (the node list) and
// app/api/v1/c03/c0001/{id} (one node's connection detail) in the ApiResponse envelope with code 2000,
// from a data file of nodes (nodeapi/nodes.json on the class path). The detail for id 0 ("Auto") is
// that of the first node in the file; an unknown id gets code 4004. GET logo/{file} serves the node
// logos that sit beside the data file. The start and the tests point RetrofitHelper at getBaseUrl().
package nodeapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class NodeApiServer {

    private static final String NODE_PATH = "/app/api/v1/c03/c0001";
    private static final String LOGO_PATH = "/logo/";
    private static final String DATA = "/nodeapi/nodes.json";

    /** One node of the data file. */
    private static final class Node {
        long id;
        String name;
        String logo;
        String address;
        String user;
        String password;
    }

    private final List<Node> mNodes;
    private final HttpServer mServer;
    private final String mBaseUrl;

    private NodeApiServer(List<Node> nodes) throws IOException {
        mNodes = nodes;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext(NODE_PATH, this::nodes);
        mServer.createContext(LOGO_PATH, this::logo);
        mServer.start();
        mBaseUrl = "http://" + mServer.getAddress().getAddress().getHostAddress() + ":"
                + mServer.getAddress().getPort() + "/";
    }

    /** Starts a server on a free loopback port with the nodes of the data file. */
    public static NodeApiServer start() throws IOException {
        try (InputStream in = NodeApiServer.class.getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IOException("no " + DATA + " on the class path");
            }
            List<Node> nodes = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<List<Node>>() { }.getType());
            return new NodeApiServer(nodes);
        }
    }

    /** The base URL the app's API client takes, ending with "/". */
    public String getBaseUrl() {
        return mBaseUrl;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void nodes(HttpExchange exchange) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring(NODE_PATH.length());
        JsonObject envelope = new JsonObject();
        if (rest.isEmpty() || rest.equals("/")) {
            JsonArray list = new JsonArray();
            for (Node node : mNodes) {
                JsonObject item = new JsonObject();
                item.addProperty("b01", node.id);
                item.addProperty("b02", node.name);
                item.addProperty("b04", node.logo == null ? "" : mBaseUrl + LOGO_PATH.substring(1) + node.logo);
                item.addProperty("ipAddr", node.address);
                list.add(item);
            }
            ok(envelope, list);
        } else {
            Node node = find(rest.substring(1));
            if (node == null) {
                envelope.addProperty("code", 4004);
                envelope.addProperty("message", "no such node");
            } else {
                JsonObject detail = new JsonObject();
                detail.addProperty("b01", node.id);
                detail.addProperty("b02", node.name);
                detail.addProperty("b03", node.address);
                detail.addProperty("b04", node.user);
                detail.addProperty("b05", node.password);
                ok(envelope, detail);
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The node with this id; id 0 picks the first node. */
    private Node find(String id) {
        long value;
        try {
            value = Long.parseLong(id);
        } catch (NumberFormatException e) {
            return null;
        }
        if (value == 0 && !mNodes.isEmpty()) {
            return mNodes.get(0);
        }
        for (Node node : mNodes) {
            if (node.id == value) {
                return node;
            }
        }
        return null;
    }

    private static void ok(JsonObject envelope, JsonElement result) {
        envelope.addProperty("code", 2000);
        envelope.addProperty("message", "success");
        envelope.add("result", result);
    }

    private void logo(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(LOGO_PATH.length());
        InputStream in = name.contains("/") ? null
                : NodeApiServer.class.getResourceAsStream("/nodeapi/" + name);
        if (in == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        try (InputStream stream = in) {
            send(exchange, 200, "image/png", stream.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
