// Stand-in for the app's HTTP servers (the *ApiStores hosts): a local MockWebServer that answers
// the app's requests from JSON files, encoded the way the presenters decode them, and records
// what the app sent.
//
// Mapping: a request's encoded path (query dropped) without the leading slash, plus ".json", under
// dataDir; e.g. POST /mobileInterface/login/doLogin.do -> <dataDir>/mobileInterface/login/doLogin.do.json
// (UTF-8, surrounding whitespace trimmed).
// A reply given with put(path, json) wins over the file. No reply -> 404 with an empty body.
// The host is ignored (ApiClient sends every host here once start() has set "jjcloud.server").
//
// Encoding: replies are written as plain JSON; paths containing "/mobileInterface/" (the jj
// presenters URLDecoder.decode(body, "utf-8") before parsing) are sent URLEncoder-encoded (UTF-8);
// every other path (study, geesen, updates.example) is sent as is.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StubApiServer {

    public static final String SERVER_PROPERTY = "jjcloud.server";

    private final File dataDir;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();

    /** dataDir may be null when every reply is given with put(). */
    public StubApiServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                String json = reply(path);
                if (json == null) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse()
                        .setHeader("Content-Type", "text/plain; charset=utf-8")
                        .setBody(encode(path, json));
            }
        });
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(SERVER_PROPERTY, url());
    }

    public void shutdown() throws IOException {
        System.clearProperty(SERVER_PROPERTY);
        server.shutdown();
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Sets (or replaces) the plain-JSON reply for a path such as "/mobileInterface/login/doLogin.do". */
    public void put(String path, String json) {
        replies.put(path, json);
    }

    /** Every request received so far, oldest first. */
    public List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests to this path so far, oldest first (the app's statistics events go elsewhere). */
    public List<RecordedRequest> requests(String path) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest r : requests) {
            if (r.getRequestUrl().encodedPath().equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The latest request to this path, or null. */
    public RecordedRequest lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            RecordedRequest r = requests.get(i);
            if (r.getRequestUrl().encodedPath().equals(path)) {
                return r;
            }
        }
        return null;
    }

    /**
     * The value of a field of a form-urlencoded body, decoded once, i.e. what the app passed to
     * its @Field (for /mobileInterface/ that is itself URL-encoded JSON); null if absent.
     */
    public static String formField(RecordedRequest request, String name) {
        try {
            for (String pair : request.getBody().clone().readUtf8().split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                if (key.equals(name)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    private String reply(String path) {
        String json = replies.get(path);
        if (json != null || dataDir == null) {
            return json;
        }
        File file = new File(dataDir, path.substring(1) + ".json");
        if (!file.isFile()) {
            return null;
        }
        try {
            // trimmed: StudyQuestionDetailPresenter cuts the body's first and last character
            return new String(Files.readAllBytes(file.toPath()), "UTF-8").trim();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    private static String encode(String path, String json) {
        if (!path.contains("/mobileInterface/")) {
            return json;
        }
        try {
            return URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
