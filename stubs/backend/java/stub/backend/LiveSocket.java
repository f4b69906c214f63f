// Stand-in for the live-tracking socket.io server (FragmentLiveLocation, real host live-tracking.example:3000): netty-socketio relaying employees' stored positions as "locUpdate".
package stub.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.Store.str;

/**
 * A manager's app emits "subscribe" / "unsubscribe" with {"roomName":"location&lt;empId&gt;",...} (a JSON
 * string). In the real system the employee's phone then streams its position into that room. Here
 * the position comes from what the employee's app uploaded to the backend: the last addLocation
 * point (else the position its punches left on the user row). It is sent to a subscriber at once,
 * and to the room again after each later addLocation of that employee ({@link #uploaded}).
 * The app reads the address from the system property obritro.socket (e.g. http://127.0.0.1:3000).
 */
public final class LiveSocket {
    private static volatile LiveSocket running;
    private final SocketIOServer server;
    private final Store store;
    private final int port;

    private LiveSocket(int port, Store store) {
        this.port = port;
        this.store = store;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("subscribe", String.class, (client, data, ack) -> {
            String room = room(data);
            client.joinRoom(room);
            Map<String, Object> update = position(room.substring("location".length()));
            if (update != null) {
                client.sendEvent("locUpdate", update);
            }
        });
        server.addEventListener("unsubscribe", String.class, (client, data, ack) -> client.leaveRoom(room(data)));
    }

    /** Starts on the port (0 = a free one) over the backend's store. */
    public static LiveSocket start(int port, Store store) throws IOException {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        LiveSocket live = new LiveSocket(port, store);
        live.server.start();
        running = live;
        return live;
    }

    public String address() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        server.stop();
        running = null;
    }

    /** Called by addLocation: the employee's new position goes to the managers watching the room. */
    static void uploaded(Store store, String userId) {
        LiveSocket live = running;
        Map<String, Object> update = live == null || live.store != store ? null : live.position(userId);
        if (update != null) {
            live.server.getRoomOperations("location" + userId).sendEvent("locUpdate", update);
        }
    }

    private static String room(String data) {
        JsonObject o = JsonParser.parseString(data).getAsJsonObject();
        return str(o, "roomName");
    }

    /** {latitude, longitude, userName, address} as the app's LiveLocation reads it, or null when nothing is known. */
    private Map<String, Object> position(String userId) {
        JsonObject user = store.find("users", "fld_id", userId);
        if (user == null) {
            return null;
        }
        List<JsonObject> points = store.where("location_points", "fld_user_id", userId);
        JsonObject last = points.isEmpty() ? null : points.get(points.size() - 1);
        String lat = last != null ? str(last, "latitude") : str(user, "fld_last_latitude");
        String lng = last != null ? str(last, "longitude") : str(user, "fld_last_longitude");
        if (lat.isEmpty() || lng.isEmpty()) {
            return null;
        }
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("latitude", Double.parseDouble(lat));
        update.put("longitude", Double.parseDouble(lng));
        update.put("userName", str(user, "fld_adm_name"));
        update.put("address", last != null ? str(last, "address").trim() : "");
        return update;
    }
}
