/*
 * Runs an in-memory HTTP backend on the loopback address: serve hands each request to dispatch,
 * which answers 503 during an outage and otherwise tries the routes in registration order, the
 * first matching path and method winning, a miss giving 404. Non-open routes need a bearer listed
 * in accessTokens and not yet expired (else 401); a user seeded with active false gets 403.
 * Handlers run under the instance lock, reading and changing the JSON collections of db that seed
 * fills. serve sends a JsonElement as 200, null as 204, a Reply with its own status, and a
 * RuntimeException as 400.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the hiring back office's backend (https://mobile.talenthubhq.example, which cannot
 * be had): one small HTTP server serving only the endpoints the app calls - its Retrofit
 * interfaces, the operations of its OpenAPI ("mobster") client that it uses, and the Volley URLs
 * of app/network/ApiUrls - on 127.0.0.1. Its state lives in memory, in collections of JSON
 * documents shaped like the app's DTOs, filled from a seed (JSON) by a test or by the start
 * command; the requests do the real work on that state: log in (password, magic code, SSO code),
 * issue, expire and refresh tokens, filter, page, change states, approve, reject, comment.
 * The app reaches it through the system property backoffice.baseUrl (see useAsBackend()).
 *
 * <p>Start: {@code BackendStandIn.start(0).seed(json).useAsBackend()} in a test, or
 * {@code main [port] [seed.json]} (see stubs/backend/seed.json for the shape of a seed).
 */
public final class BackendStandIn {

    /** The handler of one route: returns a JsonElement (200), null (204) or a Reply. */
    interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** A response with another status than 200/204. */
    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new HashMap<>();
        /** The bytes of a file, sent instead of the body. */
        byte[] file;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request: its path groups, query, form or JSON body, and the logged-in user. */
    final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, List<String>> query;
        final String body;
        JsonObject user;

        Call(HttpExchange exchange, Matcher path) throws IOException {
            this.exchange = exchange;
            this.path = path;
            this.query = parse(exchange.getRequestURI().getRawQuery());
            this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String id(int group) {
            return path.group(group);
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String form(String name) {
            List<String> values = parse(body).get(name);
            return values == null ? null : values.get(0);
        }

        JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new Gson();
    private static final int PAGE = 20;

    private final HttpServer server;
    private final JsonObject db = new JsonObject();
    private final List<Route> routes = new ArrayList<>();
    /** access token -> {login, expiresAt}; refresh token -> login; login -> magic code. */
    private final Map<String, Object[]> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> magicCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean outage;

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        routes();
    }

    /** Starts a stand-in on 127.0.0.1 (port 0: any free port). */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn standIn = new BackendStandIn(port);
        standIn.server.start();
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            standIn.seed(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        }
        System.out.println("Backend stand-in at " + standIn.url() + " (run the app with -Dbackoffice.baseUrl=" + standIn.url() + ")");
    }

    /** The base URL, without trailing slash, as the setting backoffice.baseUrl takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app of this JVM at this stand-in. */
    public BackendStandIn useAsBackend() {
        System.setProperty("backoffice.baseUrl", url());
        return this;
    }

    public void stop() {
        server.stop(0);
        if (url().equals(System.getProperty("backoffice.baseUrl"))) {
            System.clearProperty("backoffice.baseUrl");
        }
    }

    /** Adds a seed: arrays are appended to the collections of the same name, other values replace. */
    public synchronized BackendStandIn seed(String json) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) {
                collection(e.getKey()).addAll(e.getValue().getAsJsonArray());
            } else {
                db.add(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    public BackendStandIn seed(Reader json) {
        return seed(JsonParser.parseReader(json).toString());
    }

    /** The live collection (a test may read what the app changed). */
    public synchronized JsonArray collection(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The magic code last sent to this login, as the e-mail would carry it. */
    public String magicCode(String login) {
        return magicCodes.get(login);
    }

    /** Ends every access token at once, as their expiry would; refresh tokens stay valid. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    /** While set, every request gets 503 Service Unavailable. */
    public void setOutage(boolean outage) {
        this.outage = outage;
    }

    // ---------------------------------------------------------------- routes

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void routes() {
        // Login (auth2/AuthApi, SessionApi, MobsterApi.getAccessToken/logout)
        open("POST", "/oauth/grant-types", c -> {
            JsonObject user = find("users", "login", c.form("login"));
            if (user == null) {
                return error(404, "unknown_login");
            }
            JsonArray grants = new JsonArray();
            for (JsonElement g : array(user, "grantTypes", "password")) {
                JsonObject grant = new JsonObject();
                grant.add("grant_name", g);
                grant.add("web_sso_url", user.has("ssoUrl") ? user.get("ssoUrl") : JsonNull.INSTANCE);
                grants.add(grant);
            }
            return grants;
        });
        open("POST", "/oauth/token", this::token);
        open("POST", "/oauth/magic-code-requests", c -> {
            String login = c.form("login");
            if (find("users", "login", login) == null) {
                return error(404, "unknown_login");
            }
            magicCodes.put(login, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        open("POST", "/sign-in/reset-password", c -> {
            String email = string(c.json(), "email");
            if (find("users", "login", email) == null) {
                return error(404, "unknown_login");
            }
            collection("passwordResets").add(email);
            return null;
        });
        open("POST", "/auth/authCodeToken", c -> {
            JsonObject user = find("users", "authorizationCode", string(c.json(), "authorizationCode"));
            return user == null ? error(400, "invalid_grant") : tokens(user);
        });
        open("GET", "/app/authorizationUrl/([^/]+)", c -> {
            JsonObject url = new JsonObject();
            url.addProperty("authorizationUrl", url() + "/sso/authorize?client_id=" + c.id(1));
            return url;
        });
        route("GET", "/ping", c -> ping(c.user));
        route("POST", "/logout", c -> {
            String token = bearer(c.exchange);
            accessTokens.remove(token);
            refreshTokens.entrySet().removeIf(e -> e.getValue().equals(string(c.user, "login")));
            return null;
        });

        // Approvals (approvals/api/ApprovalsApi2)
        route("GET", "/approvals", c -> {
            List<String> statuses = csv(c.param("status"));
            String type = c.param("referenceType");
            JsonObject page = new JsonObject();
            page.add("approvals", filter("approvals", a -> (statuses.isEmpty() || statuses.contains(string(a, "status")))
                    && (type == null || type.isEmpty() || type.equals(string(a, "type")))));
            return page;
        });
        route("GET", "/approvals/counters", c -> {
            JsonObject pending = new JsonObject();
            pending.addProperty("jobApprovalsCounter", filter("approvals", a -> "PENDING".equals(string(a, "myStatus")) && "JOB".equals(string(a, "type"))).size());
            pending.addProperty("offerApprovalsCounter", filter("approvals", a -> "PENDING".equals(string(a, "myStatus")) && "OFFER".equals(string(a, "type"))).size());
            JsonObject counters = new JsonObject();
            counters.add("pendingUserDecision", pending);
            return counters;
        });
        route("GET", "/api/3/approvals/([^/]+)", c -> orNotFound(find("approvals", "id", c.id(1))));
        route("POST", "/api/3/approvals/([^/]+)/approve", c -> decide(c, "APPROVED"));
        route("POST", "/api/3/approvals/([^/]+)/reject", c -> decide(c, "REJECTED"));
        route("POST", "/approvals/([^/]+)/comments", c -> {
            JsonObject approval = find("approvals", "id", c.id(1));
            if (approval == null) {
                return error(404, "not_found");
            }
            comment(approval, c.user, string(c.json(), "comment"));
            return null;
        });

        // Jobs (app/jobsapi/JobsApi, MobsterApi.getJob)
        route("GET", "/api/3/jobs", c -> {
            String query = lower(c.param("query"));
            List<JsonObject> filters = jsonParams(c.query.get("filters"));
            JsonArray jobs = filter("jobs", j -> (query.isEmpty() || lower(string(j, "name")).contains(query)) && matches(j, filters));
            for (JsonElement job : jobs) {
                // the fields the app's job (AllJobsItemDto, JobEntity) reads as non-null
                defaults(job.getAsJsonObject(), new JsonPrimitive(""), "externalId", "identifier", "name", "state", "location");
                defaults(job.getAsJsonObject(), new JsonArray(), "hiringManagersNames", "recruitersNames");
                defaults(job.getAsJsonObject(), new JsonObject(), "counts");
            }
            return page(jobs, c.param("nextChunk"), "jobs", "nextChunk");
        });
        route("GET", "/api/3/job-filters", c -> {
            List<JsonObject> filters = jsonParams(c.query.get("filters"));
            JsonObject result = new JsonObject();
            result.addProperty("count", filter("jobs", j -> matches(j, filters)).size());
            result.add("filters", collection("jobFilters"));
            return result;
        });
        route("GET", "/api/2/jobs/([^/]+)", c -> orNotFound(find("jobDetails", "id", c.id(1))));
        // Job ads (jobsapi/JobsAdsApi: MobsterApi's activeJobs and jobDetailsAD)
        route("GET", "/jobs/active", c -> {
            String query = lower(c.param("query"));
            JsonArray jobs = filter("jobs", j -> j.has("velviVel") && (query.isEmpty() || lower(string(j, "name")).contains(query)));
            JsonObject page = new JsonObject();
            page.add("results", jobs);
            page.addProperty("totalFound", jobs.size());
            return page;
        });
        route("GET", "/jobs/([^/]+)/details/([^/]+)", c -> {
            JsonArray found = filter("jobAdDetails",
                    d -> c.id(1).equals(string(d, "jobExternalId")) && c.id(2).equals(string(object(d, "jobAd"), "uuid")));
            return orNotFound(found.size() == 0 ? null : found.get(0).getAsJsonObject());
        });
        route("GET", "/jobs/([^/]+)", c -> orNotFound(find("jobDetails", "id", c.id(1))));

        // People (app/people/api/CandidateApi)
        route("POST", "/api/3/candidates", c -> {
            JsonObject request = c.json();
            String keyword = lower(string(request, "keyword"));
            List<JsonObject> filters = new ArrayList<>();
            for (JsonElement f : array(request, "filters")) {
                JsonObject filter = f.getAsJsonObject();
                JsonArray values = new JsonArray();
                array(filter, "selectedValues").forEach(v -> values.add(v.getAsJsonObject().get("key")));
                filter.add("values", values);
                filters.add(filter);
            }
            JsonArray found = filter("candidates", p -> (keyword.isEmpty() || lower(p.toString()).contains(keyword)) && matches(p, filters));
            JsonObject page = page(found, string(request, "nextChunkId"), "content", "nextChunkId");
            page.addProperty("limit", PAGE);
            page.addProperty("totalFoundLabel", String.valueOf(found.size()));
            return page;
        });
        route("POST", "/api/3/candidate-filters", c -> {
            JsonObject result = new JsonObject();
            result.add("filters", collection("candidateFilters"));
            return result;
        });
        route("GET", "/api/3/candidates/([^/]+)", c -> orNotFound(find("applications", "candidateUuid", c.id(1))));
        route("GET", "/api/3/applications/([^/]+)", c -> orNotFound(find("applications", "id", c.id(1))));
        route("GET", "/api/3/applications/([^/]+)/short", c -> orNotFound(find("candidates", "applicationUuid", c.id(1))));
        route("GET", "/api/3/applications/([^/]+)/screeningQuestionAnswers", c -> {
            JsonObject application = find("applications", "id", c.id(1));
            return application == null ? error(404, "not_found") : object(application, "screeningQuestionAnswers");
        });
        route("PUT", "/api/3/applications/([^/]+)/state", c -> changeState(c.id(1), c.json()));
        // The Volley form of the same change (ApiUrls.applicationStateUrl); the older screens' people change by it too
        route("(PUT|POST)", "/application/([^/]+)/state", c -> {
            JsonObject person = person(p -> c.id(1).equals(string(object(p, "application"), "id")));
            if (person == null) {
                return changeState(c.id(1), c.json());
            }
            object(person, "application").add("hiring_state", c.json().get("state"));
            object(person, "application").add("hiring_step", c.json().get("step"));
            return null;
        });
        route("PUT", "/application/([^/]+)/rejection", c -> {
            JsonObject body = c.json();
            body.addProperty("hiringState", "REJECTED");
            return changeState(c.id(1), body);
        });
        route("POST", "/api/2/applications/([^/]+)/unlock_reviews", c -> {
            JsonObject application = find("applications", "id", c.id(1));
            if (application == null) {
                return error(404, "not_found");
            }
            application.addProperty("reviewsUnlocked", true);
            return null;
        });
        route("GET", "/feedback/application/([^/]+)", c -> {
            JsonObject stored = find("feedback", "applicationId", c.id(1));
            return stored != null ? stored : emptyReview(c.id(1));
        });
        route("POST", "/feedback/application/([^/]+)", c -> {
            JsonObject feedback = c.json();
            feedback.addProperty("applicationId", c.id(1));
            remove("feedback", f -> c.id(1).equals(string(f, "applicationId")));
            collection("feedback").add(feedback);
            return feedback;
        });

        // Push devices (DevicesV2Api.addDevice): the push token of a device, kept with its user
        route("POST", "/api/2/devices", c -> {
            JsonObject device = c.json();
            device.addProperty("login", string(c.user, "login"));
            collection("devices").add(device);
            return new JsonObject();
        });

        // Notifications bell (bell/BellApi, app/bell/BellApi)
        route("GET", "/api/2/bell/count", c -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", filter("bell", n -> !bool(n, "read")).size());
            return count;
        });
        route("GET", "/api/2/bell/items", c -> {
            // until is the created_at of the last item shown; 0 (or none) asks for the newest page.
            long until = c.param("until") == null || "0".equals(c.param("until")) ? Long.MAX_VALUE : Long.parseLong(c.param("until"));
            List<JsonElement> items = new ArrayList<>();
            filter("bell", n -> number(n, "created_at") < until).forEach(items::add);
            items.sort((a, b) -> Long.compare(number(b.getAsJsonObject(), "created_at"), number(a.getAsJsonObject(), "created_at")));
            JsonArray page = new JsonArray();
            items.stream().limit(PAGE).forEach(page::add);
            JsonObject feed = new JsonObject();
            feed.add("notifications", page);
            return feed;
        });

        route("POST", "/api/2/bell/items/read", c -> {
            collection("bell").forEach(n -> n.getAsJsonObject().addProperty("read", true));
            return null;
        });
        route("POST", "/api/2/bell/items/([^/]+)/read", c -> {
            JsonObject item = find("bell", "id", c.id(1));
            if (item == null) {
                return error(404, "not_found");
            }
            item.addProperty("read", true);
            return null;
        });

        // The first candidate list (api/CandidatesApi): pages follow the next_page link
        route("GET", "/api/2/candidates", c -> legacyCandidates(c, p -> true));
        route("GET", "/api/2/jobs/([^/]+)/candidates", c -> legacyCandidates(c, p -> {
            for (JsonElement a : array(p, "applications")) {
                JsonObject application = a.getAsJsonObject();
                if (c.id(1).equals(string(object(application, "job"), "xid")) && c.param("type").equals(string(application, "hiring_state"))) {
                    return true;
                }
            }
            return false;
        }));

        // Candidates of the older screens (MobsterV2Api): a Person is a candidate with an application
        route("GET", "/api/2/candidates/([^/]+)", c -> orNotFound(person(p -> c.id(1).equals(string(object(p, "candidate"), "uuid")))));
        route("GET", "/api/2/applications/([^/]+)", c -> orNotFound(person(p -> c.id(1).equals(string(object(p, "application"), "id"))
                || c.id(1).equals(string(object(p, "application"), "uuid")))));
        route("GET", "/api/2/applications/([^/]+)/screening-questions", c -> orNotFound(find("screeningAnswers", "applicationId", c.id(1))));

        // DravoTia stories (ixvotia/DravoTiaApi) and the publisher that adds them (publisher/PublisherApi)
        route("GET", "/api/2/dravotia/recent", c -> timeline(s -> true));
        route("GET", "/api/2/dravotia/until/(\\d+)", c -> timeline(s -> number(s, "createDate") < Long.parseLong(c.id(1))));
        route("GET", "/api/2/dravotia/application/([^/]+)/(reviews|notes)", c ->
                timeline(s -> sameApplication(c.id(1), string(s, "applicationId")) && c.id(2).equals(string(s, "kind"))));
        route("GET", "/dravotia/stories/([^/]+)/engage", c -> {
            JsonObject story = find("stories", "id", c.id(1));
            if (story == null) {
                return error(404, "not_found");
            }
            JsonObject engage = new JsonObject();
            engage.add("agrees", array(story, "agrees"));
            engage.add("comments", array(story, "comments"));
            return engage;
        });
        route("PUT", "/dravotia/stories/([^/]+)/agree", c -> agree(find("stories", "id", c.id(1)), c.user));
        route("PUT", "/dravotia/stories/([^/]+)/comments/([^/]+)/agree", c ->
                agree(findIn(array(find("stories", "id", c.id(1)), "comments"), "id", c.id(2)), c.user));
        route("POST", "/dravotia/stories/([^/]+)/comments", c -> {
            JsonObject story = find("stories", "id", c.id(1));
            if (story == null) {
                return error(404, "not_found");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", UUID.randomUUID().toString());
            comment.addProperty("comment", string(c.json(), "text"));
            comment.addProperty("authorFullName", string(c.user, "name"));
            comment.addProperty("authorExternalId", externalId(c.user));
            comment.addProperty("createDate", System.currentTimeMillis());
            array(story, "comments").add(comment);
            return null;
        });
        route("POST", "/api/2/publisher/messages", c -> {
            JsonObject message = c.json();
            JsonObject publisher = new JsonObject();
            publisher.addProperty("messageId", UUID.randomUUID().toString());
            publisher.addProperty("correlationId", string(message, "correlation_id"));
            publisher.addProperty("visibility", string(message, "visibility"));
            publisher.add("recipients", new JsonArray());
            JsonObject story = new JsonObject();
            story.addProperty("id", UUID.randomUUID().toString());
            named(story, string(message, "content"));
            story.addProperty("eventType", "PUBLISHER");
            story.addProperty("canComment", true);
            story.addProperty("createDate", System.currentTimeMillis());
            story.addProperty("authorExternalId", externalId(c.user));
            story.addProperty("authorFullName", string(c.user, "name"));
            story.add("publisher", publisher);
            collection("stories").add(story);
            return publisher;
        });
        route("DELETE", "/api/2/publisher/messages/([^/]+)", c ->
                remove("stories", s -> c.id(1).equals(string(object(s, "publisher"), "messageId"))) ? null : error(404, "not_found"));

        // Messages (messages/api/MessagesApi) and templates (Volley, MobsterApi.getTemplates)
        route("GET", "/application/([^/]+)/messages", c -> {
            JsonArray messages = filter("messages", m -> c.id(1).equals(string(m, "applicationId")));
            JsonObject page = new JsonObject();
            page.addProperty("totalCount", messages.size());
            page.add("messages", messages);
            page.addProperty("offset", 0);
            page.addProperty("limit", messages.size());
            return page;
        });
        route("POST", "/application/([^/]+)/messages", c -> {
            JsonObject email = object(c.json(), "email");
            JsonObject author = new JsonObject();
            author.addProperty("authorId", string(c.user, "id"));
            author.addProperty("firstName", string(c.user, "name"));
            author.addProperty("type", "EMPLOYEE");
            JsonObject message = new JsonObject();
            message.addProperty("id", UUID.randomUUID().toString());
            message.addProperty("applicationId", c.id(1));
            message.addProperty("jobApplicationId", c.id(1));
            message.addProperty("subject", string(email, "subject"));
            message.addProperty("content", string(email, "body"));
            message.addProperty("type", "EMPLOYEE");
            message.addProperty("date", System.currentTimeMillis());
            message.add("author", author);
            collection("messages").add(message);
            return null;
        });
        route("GET", "/meta/templates", c -> {
            String type = c.param("type");
            String job = c.param("job_xid");
            JsonObject list = new JsonObject();
            list.add("templates", filter("templates", t -> (type == null || type.equals(string(t, "type")))
                    && (job == null || !t.has("jobXid") || job.equals(string(t, "jobXid")))));
            return list;
        });
        route("GET", "/meta/templates/([^/]+)", c -> orNotFound(find("templates", "id", c.id(1))));
        route("GET", "/meta/dictionary/rejection", c -> object(db, "rejectionDictionary"));
        route("GET", "/applications/([^/]+)/pending-rejection-message", c -> orNotFound(find("pendingRejections", "applicationId", c.id(1))));
        route("DELETE", "/applications/([^/]+)/pending-rejection-message", c ->
                remove("pendingRejections", p -> c.id(1).equals(string(p, "applicationId"))) ? null : error(404, "not_found"));

        // Autocomplete (app/autocomplete/network/AutocompleteApi)
        route("GET", "/api/2/autocomplete/mentions", c -> {
            String q = lower(c.param("q"));
            JsonObject result = new JsonObject();
            result.add("employees", filter("employees", e -> lower(string(e, "first_name") + " " + string(e, "last_name")).contains(q)));
            result.add("jobs", filter("jobs", j -> lower(string(j, "name")).contains(q)));
            return result;
        });
        route("GET", "/api/2/autocomplete/applications", c -> filter("candidates", p -> lower(p.toString()).contains(lower(c.param("q")))));

        // App configuration: feature flags, announcement, analytics keys
        // fetched by the introduction screen before anyone signs in (SRIntroductionFragment)
        open("GET", "/app/featureFlags/android/([^/]+)/([^/]+)", c -> object(db, "featureFlags"));
        route("GET", "/api/3/announcement", c -> object(db, "announcement"));
        route("GET", "/meta/features", c -> {
            JsonObject features = new JsonObject();
            features.add("features", collection("features"));
            return features;
        });
        route("GET", "/api/3/tracking/events", c -> collection("trackingEvents"));
        route("POST", "/api/3/tracking/events/add", c -> {
            collection("trackedEvents").add(c.json());
            return null;
        });

        // Interviews (MobsterApi)
        route("GET", "/interviews", c -> {
            long modifiedAfter = c.param("modified_after") == null ? 0 : Long.parseLong(c.param("modified_after"));
            JsonObject schedule = new JsonObject();
            schedule.add("interviews", filter("interviews", i -> number(i, "modified") >= modifiedAfter));
            return schedule;
        });
        route("PUT", "/interviews/([^/]+)/appointment/([^/]+)/(acceptance|rejection)", c -> {
            JsonObject interview = find("interviews", "id", c.id(1));
            JsonObject appointment = findIn(array(interview, "schedule"), "appointment_uid", c.id(2));
            JsonObject me = appointment == null ? null : findIn(array(appointment, "interviewers"), "email", string(c.user, "login"));
            if (me == null) {
                return error(404, "not_found");
            }
            me.addProperty("status", c.id(3).equals("acceptance") ? "ACCEPTED" : "DECLINED");
            interview.addProperty("modified", System.currentTimeMillis());
            return null;
        });
        route("GET", "/application/([^/]+)/pending_feedback", c -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("pending_feedback", find("feedback", "applicationId", c.id(1)) == null);
            return feedback;
        });
        route("GET", "/hiring-process/default", c -> object(db, "defaultHiringProcess"));

        // Dashboard reminders and screenings (DashboardV2Api)
        route("GET", "/api/2/dashboard/review-reminders", c -> {
            JsonObject reminders = new JsonObject();
            reminders.add("job_review_reminders", collection("reviewReminders"));
            int count = 0;
            for (JsonElement job : collection("reviewReminders")) {
                count += array(job.getAsJsonObject(), "review_reminders").size();
            }
            reminders.addProperty("job_review_reminders_count", count);
            return reminders;
        });
        // The screenings of the candidates at one hiring step and state, by job.
        route("POST", "/api/2/dashboard/screening", c -> {
            String step = c.form("step");
            String state = c.form("state");
            JsonArray jobs = new JsonArray();
            int count = 0;
            for (JsonElement e : collection("screenings")) {
                JsonObject job = e.getAsJsonObject().deepCopy();
                JsonArray all = array(job, "job_application_screenings");
                JsonArray at = new JsonArray();
                all.forEach(a -> {
                    if (step.equals(string(a.getAsJsonObject(), "hiring_step")) && state.equals(string(a.getAsJsonObject(), "hiring_state"))) {
                        at.add(a);
                    }
                });
                if (at.size() > 0) {
                    job.add("job_application_screenings", at);
                    jobs.add(job);
                    count += at.size();
                }
            }
            JsonObject screening = new JsonObject();
            screening.add("job_screenings", jobs);
            screening.addProperty("job_screenings_count", count);
            screening.addProperty("hiring_step", step);
            screening.addProperty("hiring_state", state);
            return screening;
        });

        // User tasks (mobster usertasks UsertasksApi): pending tasks counted and listed for the
        // user's lists (assigned to the user, created by the user, all), each changed by PATCH
        route("GET", "/usertasks/lists", c -> {
            long dueBy = Long.parseLong(c.param("dueBy"));
            String me = string(c.user, "id");
            JsonObject lists = new JsonObject();
            lists.add("myTasks", taskCounts(t -> me.equals(string(object(t, "assignee"), "id")), dueBy));
            lists.add("assignedTasks", taskCounts(t -> me.equals(string(object(t, "creator"), "id")), dueBy));
            lists.add("allTasks", taskCounts(t -> true, dueBy));
            return lists;
        });
        route("GET", "/usertasks", c -> {
            List<String> statuses = c.query.getOrDefault("statuses", List.of());
            List<String> priorities = c.query.getOrDefault("priorities", List.of());
            List<String> types = c.query.getOrDefault("types", List.of());
            long dueBy = c.param("dueBy") == null ? Long.MAX_VALUE : Long.parseLong(c.param("dueBy"));
            String role = "ASSIGNEE".equals(c.param("displayFor")) ? "assignee" : "CREATOR".equals(c.param("displayFor")) ? "creator" : null;
            JsonArray tasks = filter("tasks", t -> (statuses.isEmpty() || statuses.contains(string(t, "status")))
                    && (priorities.isEmpty() || priorities.contains(string(t, "priority")))
                    && (types.isEmpty() || types.contains(string(t, "type")))
                    && (dueBy == Long.MAX_VALUE || t.has("dueDate") && number(t, "dueDate") <= dueBy)
                    && (role == null || string(c.user, "id").equals(string(object(t, role), "id"))));
            List<JsonElement> sorted = new ArrayList<>();
            tasks.forEach(sorted::add);
            String sortBy = String.valueOf(c.param("sortBy"));
            String key = sortBy.startsWith("CREATION_DATE") ? "creationDate" : "dueDate";
            sorted.sort((a, b) -> Long.compare(number(a.getAsJsonObject(), key), number(b.getAsJsonObject(), key))
                    * (sortBy.equals("CREATION_DATE_DESC") ? -1 : 1));
            JsonArray ordered = new JsonArray();
            sorted.forEach(ordered::add);
            return page(ordered, c.param("nextChunk"), "items", "nextChunk");
        });
        route("PATCH", "/usertasks/([^/]+)", c -> {
            JsonObject task = find("tasks", "id", c.id(1));
            if (task == null) {
                return error(404, "not_found");
            }
            for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
                task.add(e.getKey(), e.getValue());
            }
            String status = string(task, "status");
            if (status.equals("COMPLETED") || status.equals("ARCHIVED")) {
                task.addProperty(status.equals("COMPLETED") ? "completionDate" : "archivingDate", System.currentTimeMillis());
            }
            return null;
        });

        // The add-task form (formapi/FormApi): the task types it offers, and the task it creates
        route("GET", "/api/3/userTasks/taskTypes", c -> {
            JsonObject list = new JsonObject();
            list.add("tasks", collection("taskTypes"));
            return list;
        });
        route("POST", "/api/3/userTasks", c -> {
            JsonObject request = c.json();
            JsonObject type = find("taskTypes", "taskID", string(request, "type"));
            if (type == null || string(request, "assigneeId").isEmpty()) {
                return error(400, "invalid_task");
            }
            JsonObject task = new JsonObject();
            task.addProperty("id", UUID.randomUUID().toString());
            task.addProperty("status", "PENDING");
            task.addProperty("priority", string(request, "priority"));
            task.addProperty("dueDate", Long.parseLong(string(request, "dueDate")));
            task.addProperty("creationDate", System.currentTimeMillis());
            task.add("type", type.get("userTaskType"));
            JsonObject creator = new JsonObject();
            creator.addProperty("id", string(c.user, "id"));
            creator.addProperty("firstName", string(c.user, "name"));
            JsonObject assignee = new JsonObject();
            assignee.addProperty("id", string(request, "assigneeId"));
            JsonObject employee = find("employees", "id", string(request, "assigneeId"));
            if (employee != null) {
                assignee.addProperty("firstName", string(employee, "first_name"));
                assignee.addProperty("lastName", string(employee, "last_name"));
            }
            // the candidate and job the task is about, named as the chosen application names them
            JsonObject context = new JsonObject();
            context.add("jobApplicationId", request.get("applicationId"));
            JsonObject application = find("candidates", "uuid", string(request, "applicationId"));
            if (application != null) {
                context.addProperty("profileFirstName", string(application, "first_name"));
                context.addProperty("profileLastName", string(application, "last_name"));
                context.addProperty("jobName", string(application, "job_name"));
            }
            task.add("creator", creator);
            task.add("assignee", assignee);
            task.add("context", context);
            collection("tasks").add(task);
            return null;
        });

        // Attachment files (attachments/downloader/DownloaderThread): the seeded content of a known id, for the
        // bearer the downloader sends, the live session's refresh token
        open("GET", "/attachments/([^/]+)", c -> {
            if (!refreshTokens.containsKey(String.valueOf(bearer(c.exchange)))) {
                return error(401, "invalid_token");
            }
            JsonObject file = find("attachmentFiles", "id", c.id(1));
            if (file == null) {
                return error(404, "not_found");
            }
            Reply reply = new Reply(200, null);
            reply.file = string(file, "content").getBytes(StandardCharsets.UTF_8);
            return reply;
        });

        // Avatars (ApiUrls.applicationAvatarUrl/profileAvatarUrl): a one-pixel PNG for a known id
        route("GET", "/(application|profile|employees)/([^/]+)/(avatar|picture)", c -> {
            boolean known = find("applications", "id", c.id(2)) != null || find("users", "id", c.id(2)) != null
                    || find("employees", "id", c.id(2)) != null;
            return known ? new Reply(200, null) : error(404, "not_found");
        });
    }

    // ---------------------------------------------------------------- work

    private Object token(Call c) {
        JsonArray clients = collection("clients");
        if (clients.size() > 0 && findIn(filter("clients", cl -> string(cl, "id").equals(c.form("client_id"))), "secret", c.form("client_secret")) == null) {
            return error(401, "invalid_client");
        }
        String grant = String.valueOf(c.form("grant_type"));
        JsonObject user = null;
        // The login screen sends the password under the user's grant, password or magic code (SRLoginViewModel.doLogin).
        if (grant.equals("password") || grant.equals("magic_code") && c.form("password") != null) {
            user = find("users", "login", c.form("username"));
            if (user != null && !string(user, "password").equals(c.form("password"))) {
                user = null;
            }
        } else if (grant.equals("refresh_token")) {
            String login = refreshTokens.remove(String.valueOf(c.form("refresh_token")));
            if (login == null) {
                return error(401, "invalid_grant");
            }
            user = find("users", "login", login);
        } else if (c.form("magic_code") != null) {
            String username = c.form("username");
            if (c.form("magic_code").equals(magicCodes.get(username))) {
                magicCodes.remove(username);
                user = find("users", "login", username);
            }
        } else if (grant.equals("web_sso") || c.form("web_sso_token") != null) {
            // The SSO token comes as web_sso_token (OpenAPI client) or as the password (login screen).
            String token = c.form("web_sso_token") != null ? c.form("web_sso_token") : c.form("password");
            user = find("users", "ssoToken", token);
        }
        // refused credentials: 401, which the login screens tell apart from other failures
        return user == null ? error(401, "invalid_grant") : tokens(user);
    }

    private JsonObject tokens(JsonObject user) {
        long lifetime = db.has("tokenLifetimeSeconds") ? db.get("tokenLifetimeSeconds").getAsLong() : 3600;
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Object[]{string(user, "login"), System.currentTimeMillis() + lifetime * 1000});
        refreshTokens.put(refresh, string(user, "login"));
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("refresh_token", refresh);
        tokens.addProperty("token_type", "bearer");
        tokens.addProperty("expires_in", lifetime);
        return tokens;
    }

    /**
     * The ping of a user: its seeded ping, or one made of the user; each field that the app's ping
     * (SessionPingResponseDto, UserDto) reads as non-null gets a plain default where the seed has none.
     */
    private static JsonObject ping(JsonObject user) {
        JsonObject ping = user.has("ping") ? user.getAsJsonObject("ping").deepCopy() : new JsonObject();
        if (!ping.has("user")) {
            JsonObject self = user.deepCopy();
            self.remove("password");
            ping.add("user", self);
        }
        JsonObject self = ping.getAsJsonObject("user");
        defaults(self, new JsonPrimitive(string(user, "id")), "id", "externalId");
        defaults(self, new JsonPrimitive(string(user, "login")), "email");
        defaults(self, new JsonPrimitive(""), "accountState", "firstName", "lastName", "image", "companyName");
        defaults(self, new JsonObject(), "identity");
        defaults(self.getAsJsonObject("identity"), new JsonPrimitive(""), "tenantId");
        return ping;
    }

    /** The id by which the app knows its user (the ping user's externalId), as its stories, comments and agrees name it. */
    private static String externalId(JsonObject user) {
        return string(object(ping(user), "user"), "externalId");
    }

    /**
     * The empty review form of a known application that nobody has reviewed yet: no overall
     * rating, no comment, and the criteria its job's seed gives, unrated.
     */
    private Object emptyReview(String applicationId) {
        String jobId = null;
        for (JsonElement a : collection("applications")) {
            for (JsonElement j : array(a.getAsJsonObject(), "jobApplications")) {
                JsonObject shown = j.getAsJsonObject();
                if (applicationId.equals(string(shown, "uuid")) || applicationId.equals(string(shown, "legacy_jobApplicationMongoId"))) {
                    jobId = string(shown, "jobExternalId");
                }
            }
        }
        JsonObject person = person(p -> applicationId.equals(string(object(p, "application"), "id")));
        if (jobId == null && person != null) {
            jobId = string(object(object(person, "application"), "job"), "id");
        }
        if (jobId == null) {
            return error(404, "not_found");
        }
        JsonArray criteria = new JsonArray();
        for (JsonElement criterion : array(find("jobs", "externalId", jobId), "criteria")) {
            JsonObject unrated = criterion.getAsJsonObject().deepCopy();
            unrated.addProperty("value", 0);
            unrated.addProperty("comment", "");
            criteria.add(unrated);
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("overall", 0);
        feedback.addProperty("comment", "");
        feedback.add("criteria", criteria);
        JsonObject form = new JsonObject();
        form.add("feedback", feedback);
        return form;
    }

    /** The publisher's tokens (#[APPLICATION:uuid], @[MENTION:employee], @[HT:job]) in a posted text. */
    private static final Pattern TOKEN = Pattern.compile("[#@]\\[(APPLICATION|MENTION|HT):([^\\]]+)]");

    /**
     * Gives a posted story its text as the feed reads it: each token of a known candidate, employee
     * or job replaced by its name, with a highlight element (type, label, hash, range of first and
     * last index); a story naming an application is filed under that application's notes.
     */
    private void named(JsonObject story, String content) {
        StringBuilder text = new StringBuilder();
        JsonArray entities = new JsonArray();
        Matcher token = TOKEN.matcher(content);
        int last = 0;
        while (token.find()) {
            text.append(content, last, token.start());
            last = token.end();
            String id = token.group(2);
            String type;
            String name;
            if (token.group(1).equals("APPLICATION")) {
                type = "application";
                name = applicationName(id);
            } else if (token.group(1).equals("MENTION")) {
                type = "mentionedUser";
                name = fullName(find("employees", "id", id));
            } else {
                type = "hiringTeam";
                JsonObject job = find("jobs", "xid", id);
                name = job == null ? null : string(job, "name");
            }
            if (name == null) {
                text.append(token.group());
                continue;
            }
            JsonObject entity = new JsonObject();
            entity.addProperty("type", type);
            entity.addProperty("label", name);
            entity.addProperty("hash", id);
            JsonArray range = new JsonArray();
            range.add(text.length());
            range.add(text.length() + name.length() - 1);
            entity.add("range", range);
            entities.add(entity);
            text.append(name);
            if (type.equals("application") && !story.has("applicationId")) {
                story.addProperty("applicationId", id);
                story.addProperty("kind", "notes");
            }
        }
        story.addProperty("text", text.append(content.substring(last)).toString());
        story.add("entities", entities);
    }

    private static String fullName(JsonObject person) {
        return person == null ? null : (string(person, "first_name") + " " + string(person, "last_name")).trim();
    }

    /** Whether other names application id: the same id, or a seeded job application's uuid and its legacy mongo id. */
    private boolean sameApplication(String id, String other) {
        if (id.equals(other)) {
            return true;
        }
        for (JsonElement a : collection("applications")) {
            for (JsonElement j : array(a.getAsJsonObject(), "jobApplications")) {
                List<String> ids = Arrays.asList(string(j.getAsJsonObject(), "uuid"), string(j.getAsJsonObject(), "legacy_jobApplicationMongoId"));
                if (other != null && ids.contains(id) && ids.contains(other)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The candidate's first and last name of an application, from the seed's candidates or applications. */
    private String applicationName(String uuid) {
        JsonObject candidate = find("candidates", "uuid", uuid);
        if (candidate != null) {
            return fullName(candidate);
        }
        for (JsonElement a : collection("applications")) {
            JsonObject profile = object(a.getAsJsonObject(), "profile");
            if (findIn(array(a.getAsJsonObject(), "jobApplications"), "uuid", uuid) != null) {
                return (string(profile, "firstName") + " " + string(profile, "lastName")).trim();
            }
        }
        JsonObject person = person(p -> uuid.equals(string(object(p, "application"), "uuid")));
        return person == null ? null : fullName(object(person, "candidate"));
    }

    private Object decide(Call c, String status) {
        JsonObject approval = find("approvals", "id", c.id(1));
        if (approval == null) {
            return error(404, "not_found");
        }
        if (!"PENDING".equals(string(approval, "status"))) {
            return error(409, "already_" + string(approval, "status").toLowerCase());
        }
        approval.addProperty("status", status);
        approval.addProperty("myStatus", status);
        approval.addProperty("completionDate", System.currentTimeMillis());
        approval.addProperty("showApprovalActions", false);
        if (status.equals("REJECTED")) {
            comment(approval, c.user, string(c.json(), "comment"));
        }
        return null;
    }

    private static void comment(JsonObject approval, JsonObject user, String text) {
        JsonObject comment = new JsonObject();
        comment.addProperty("text", text);
        comment.addProperty("employeeId", string(user, "id"));
        comment.addProperty("employeeName", string(user, "name"));
        comment.addProperty("creationDate", System.currentTimeMillis());
        JsonObject author = new JsonObject();
        author.addProperty("id", string(user, "id"));
        author.addProperty("name", string(user, "name"));
        author.addProperty("employeeId", string(user, "id"));
        author.addProperty("employeeName", string(user, "name"));
        comment.add("author", author);
        array(approval, "comments").add(comment);
    }

    private Object changeState(String applicationId, JsonObject change) {
        JsonObject application = find("applications", "id", applicationId);
        if (application == null) {
            return error(404, "not_found");
        }
        for (Map.Entry<String, JsonElement> e : change.entrySet()) {
            application.add(e.getKey(), e.getValue());
        }
        if (change.has("hiringState")) {
            // the application's hiring states and steps: the new one is the selected one
            String label = string(change, "hiringState");
            for (JsonElement state : array(application, "alteLio")) {
                JsonObject s = state.getAsJsonObject();
                s.addProperty("isSelected", string(s, "hiringStateKey").equals(string(change, "hiringState")));
                label = bool(s, "isSelected") ? string(s, "hiringStateLabel") : label;
                for (JsonElement step : array(s, "children")) {
                    step.getAsJsonObject().addProperty("isSelected", string(step.getAsJsonObject(), "hiringStepKey").equals(string(change, "hiringStep")));
                }
            }
            // the status the candidate screen shows for this application, in each of the candidate's applications
            for (JsonElement other : collection("applications")) {
                JsonObject shown = findIn(array(other.getAsJsonObject(), "jobApplications"), "uuid", applicationId);
                if (shown != null) {
                    shown.addProperty("hiringStatusDisplayLabel", label);
                }
            }
        }
        JsonObject listed = find("candidates", "applicationUuid", applicationId);
        if (listed != null && change.has("hiringState")) {
            listed.add("hiringState", change.get("hiringState"));
        }
        return null;
    }

    private static Object agree(JsonObject item, JsonObject user) {
        if (item == null) {
            return error(404, "not_found");
        }
        JsonArray agrees = array(item, "agrees");
        if (findIn(agrees, "externalId", externalId(user)) == null) {
            JsonObject agree = new JsonObject();
            agree.addProperty("externalId", externalId(user));
            agree.addProperty("name", string(user, "name"));
            agree.addProperty("createDate", System.currentTimeMillis());
            agrees.add(agree);
        }
        return null;
    }

    /** The pending tasks of one list: high priority, due by dueBy (overdue included), all. */
    private JsonObject taskCounts(Predicate<JsonObject> inList, long dueBy) {
        JsonArray tasks = filter("tasks", t -> "PENDING".equals(string(t, "status")) && inList.test(t));
        JsonObject counts = new JsonObject();
        counts.addProperty("highPriority", filter(tasks, t -> "HIGH".equals(string(t, "priority"))));
        counts.addProperty("due", filter(tasks, t -> t.has("dueDate") && number(t, "dueDate") > 0 && number(t, "dueDate") <= dueBy));
        counts.addProperty("all", tasks.size());
        return counts;
    }

    private static int filter(JsonArray docs, Predicate<JsonObject> which) {
        int count = 0;
        for (JsonElement e : docs) {
            count += which.test(e.getAsJsonObject()) ? 1 : 0;
        }
        return count;
    }

    private JsonObject legacyCandidates(Call c, Predicate<JsonObject> which) {
        String query = lower(c.param("q"));
        JsonArray found = filter("legacyCandidates", p -> (query.isEmpty() || lower(p.toString()).contains(query)) && which.test(p));
        JsonObject page = page(found, c.param("next_page"), "candidates", "next");
        String next = page.remove("next").getAsString();
        JsonObject href = new JsonObject();
        href.addProperty("href", next.isEmpty() ? null : url() + c.exchange.getRequestURI().getPath() + "?next_page=" + next + "&limit=" + PAGE);
        JsonObject links = new JsonObject();
        links.add("next_page", href);
        page.add("_links", links);
        page.add("total_count", page.remove("totalFound"));
        return page;
    }

    private JsonObject person(Predicate<JsonObject> which) {
        JsonArray found = filter("people", which);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private JsonObject timeline(Predicate<JsonObject> which) {
        JsonArray stories = filter("stories", which);
        List<JsonElement> sorted = new ArrayList<>();
        stories.forEach(sorted::add);
        sorted.sort((a, b) -> Long.compare(number(b.getAsJsonObject(), "createDate"), number(a.getAsJsonObject(), "createDate")));
        JsonArray page = new JsonArray();
        sorted.stream().limit(PAGE).forEach(page::add);
        JsonObject result = new JsonObject();
        result.add("timeline", page);
        return result;
    }

    /** One chunk of PAGE items from the offset the chunk id holds; the next id is empty at the end. */
    private static JsonObject page(JsonArray all, String chunk, String itemsKey, String nextKey) {
        int from = chunk == null || chunk.isEmpty() ? 0 : Integer.parseInt(chunk);
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) {
            items.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add(itemsKey, items);
        page.addProperty("totalFound", all.size());
        page.addProperty(nextKey, from + PAGE < all.size() ? String.valueOf(from + PAGE) : "");
        return page;
    }

    /** A filter {key, values} matches when the document's value under key is one of values. */
    private static boolean matches(JsonObject doc, List<JsonObject> filters) {
        for (JsonObject f : filters) {
            JsonArray values = array(f, "values");
            if (values.size() > 0 && !values.contains(doc.get(string(f, "key")))) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        Object result;
        try {
            result = dispatch(exchange);
        } catch (RuntimeException e) {
            result = error(400, String.valueOf(e.getMessage()));
        }
        Reply reply = result instanceof Reply ? (Reply) result
                : new Reply(result == null ? 204 : 200, (JsonElement) result);
        byte[] body = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (reply.file != null) {
            body = reply.file;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else if (reply.body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else if (reply.status == 200) {
            body = PIXEL;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(reply.status, reply.status == 204 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        if (outage) {
            return error(503, "maintenance");
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches() || !method.matches(route.method)) {
                continue;
            }
            Call call = new Call(exchange, m);
            if (!route.open) {
                Object[] owner = accessTokens.get(String.valueOf(bearer(exchange)));
                if (owner == null || (Long) owner[1] < System.currentTimeMillis()) {
                    return error(401, "invalid_token");
                }
                call.user = find("users", "login", (String) owner[0]);
                if (call.user != null && call.user.has("active") && !call.user.get("active").getAsBoolean()) {
                    Reply inactive = error(403, "inactive");
                    inactive.headers.put("SR-Authorization", "Inactive");
                    return inactive;
                }
            }
            synchronized (this) {
                return route.handler.handle(call);
            }
        }
        return error(404, "no_such_endpoint");
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static Map<String, List<String>> parse(String encoded) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    // ---------------------------------------------------------------- JSON helpers

    private static Reply error(int status, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("error", code);
        return new Reply(status, body);
    }

    private static Object orNotFound(JsonObject doc) {
        return doc == null ? error(404, "not_found") : doc;
    }

    private synchronized JsonObject find(String collection, String field, String value) {
        return value == null ? null : findIn(collection(collection), field, value);
    }

    private static JsonObject findIn(JsonArray docs, String field, String value) {
        for (JsonElement e : docs) {
            if (e.isJsonObject() && value != null && value.equals(string(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized JsonArray filter(String collection, Predicate<JsonObject> which) {
        JsonArray found = new JsonArray();
        for (JsonElement e : collection(collection)) {
            if (which.test(e.getAsJsonObject())) {
                found.add(e);
            }
        }
        return found;
    }

    private synchronized boolean remove(String collection, Predicate<JsonObject> which) {
        JsonArray docs = collection(collection);
        for (int i = 0; i < docs.size(); i++) {
            if (which.test(docs.get(i).getAsJsonObject())) {
                docs.remove(i);
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> jsonParams(List<String> values) {
        List<JsonObject> objects = new ArrayList<>();
        for (String v : values == null ? List.<String>of() : values) {
            objects.add(JsonParser.parseString(v).getAsJsonObject());
        }
        return objects;
    }

    private static JsonArray array(JsonObject doc, String field, String... defaults) {
        if (doc == null) {
            return new JsonArray();
        }
        if (!doc.has(field) || !doc.get(field).isJsonArray()) {
            JsonArray array = new JsonArray();
            Arrays.stream(defaults).forEach(d -> array.add(new JsonPrimitive(d)));
            doc.add(field, array);
        }
        return doc.getAsJsonArray(field);
    }

    /** Gives each of fields that doc lacks (or holds as null) a copy of value. */
    private static void defaults(JsonObject doc, JsonElement value, String... fields) {
        for (String field : fields) {
            if (!doc.has(field) || doc.get(field).isJsonNull()) {
                doc.add(field, value.deepCopy());
            }
        }
    }

    private static JsonObject object(JsonObject doc, String field) {
        return doc.has(field) && doc.get(field).isJsonObject() ? doc.getAsJsonObject(field) : new JsonObject();
    }

    private static String string(JsonObject doc, String field) {
        return doc == null || !doc.has(field) || doc.get(field).isJsonNull() ? "" : doc.get(field).getAsString();
    }

    private static long number(JsonObject doc, String field) {
        return doc.has(field) ? doc.get(field).getAsLong() : 0;
    }

    private static boolean bool(JsonObject doc, String field) {
        return doc.has(field) && doc.get(field).getAsBoolean();
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }

    private static List<String> csv(String s) {
        return s == null || s.isEmpty() ? List.of() : Arrays.asList(s.split(","));
    }
}
