/*
 * Turns the arguments of the generated API classes into OkHttp calls, and their responses back
 * into objects. A request goes from buildCall to buildRequest, which sets the headers, picks a
 * body by method and Content-Type (form, multipart or serialize) and gets its URL from buildUrl.
 * The call then runs through execute or executeAsync, where handleResponse passes 2xx bodies to
 * deserialize and turns other statuses into ApiException. basePath and httpClient are read when a
 * call is built, so changing them affects only calls built afterwards. One Gson instance, with an
 * OffsetDateTime adapter, serves both directions.
 */
package com.torteria.mobster;

import app.network.ApiUrls;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Builds, sends and decodes the requests of the generated API classes (OpenAPI okhttp-gson
 * client). The base path and the OkHttpClient are set by the app (NetworkManager); the
 * authorization headers come from that client's interceptors, so no credentials are kept here.
 */
public class ApiClient {

    /**
     * Case-insensitive match for application/json or any type/subtype ending in +json, with
     * optional parameters after ";": "application/problem+json; charset=utf-8" matches, but
     * "text/json-seq" and "text/plain" do not.
     */
    private static final Pattern JSON_MIME = Pattern.compile("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$");

    /**
     * Read once, when this ApiClient is constructed. buildUrl prefixes it to every path with no
     * separator added, so the path must start with "/" unless the base ends with one.
     */
    private String basePath = ApiUrls.getBaseUrl();
    /**
     * A bare client until setHttpClient replaces it.
     */
    private OkHttpClient httpClient = new OkHttpClient();
    /**
     * The adapter writes OffsetDateTime as ISO-8601 text with its offset and reads it back the
     * same way, mapping JSON null to null in both directions.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(OffsetDateTime.class, new TypeAdapter<OffsetDateTime>() {
                @Override
                public void write(JsonWriter out, OffsetDateTime date) throws IOException {
                    if (date == null) {
                        out.nullValue();
                    } else {
                        out.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date));
                    }
                }

                @Override
                public OffsetDateTime read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return OffsetDateTime.parse(in.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                }
            })
            .create();

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setHttpClient(OkHttpClient newHttpClient) {
        this.httpClient = newHttpClient;
        return this;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Null becomes an empty string, and a collection is joined with bare commas without escaping,
     * so a list of 1 and 2 gives "1,2"; anything else goes through String.valueOf.
     */
    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof OffsetDateTime) {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((OffsetDateTime) param);
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection) param) {
                if (b.length() > 0) {
                    b.append(",");
                }
                b.append(o);
            }
            return b.toString();
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * Only a single named value gives a pair: a null or empty name, a null value or a collection
     * gives an empty list, since collections go through parameterToPairs. The value is left
     * unescaped here because buildUrl escapes it.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        List<Pair> params = new ArrayList<Pair>();
        if (name == null || name.isEmpty() || value == null || value instanceof Collection) {
            return params;
        }
        params.add(new Pair(name, parameterToString(value)));
        return params;
    }

    /**
     * "multi" repeats the name once per value; the other formats join the values into one.
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Collection value) {
        List<Pair> params = new ArrayList<Pair>();
        if (name == null || name.isEmpty() || value == null || value.isEmpty()) {
            return params;
        }
        // Items are escaped here, one pair each: name "id" with items "a b" and "c" ends up as
        // id=a%20b&id=c.
        if ("multi".equals(collectionFormat)) {
            for (Object item : value) {
                params.add(new Pair(name, escapeString(parameterToString(item))));
            }
            return params;
        }
        // Any format other than the three below, including "csv" and null, joins with a plain
        // comma. The other delimiters are stored percent-encoded, so ["a b","c"] with "pipes"
        // gives "a%20b%7Cc".
        String delimiter = ",";
        if ("ssv".equals(collectionFormat)) {
            delimiter = escapeString(" ");
        } else if ("tsv".equals(collectionFormat)) {
            delimiter = escapeString("\t");
        } else if ("pipes".equals(collectionFormat)) {
            delimiter = escapeString("|");
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : value) {
            if (sb.length() > 0) {
                sb.append(delimiter);
            }
            sb.append(escapeString(parameterToString(item)));
        }
        params.add(new Pair(name, sb.toString()));
        return params;
    }

    public boolean isJsonMime(String mime) {
        return mime != null && (mime.equals("*/*") || JSON_MIME.matcher(mime).matches());
    }

    /**
     * JSON when offered, else all the given types joined; null when none is given.
     */
    public String selectHeaderAccept(String[] accepts) {
        // The array must not be null. A JSON type wins even when listed later:
        // {"text/plain","application/json"} gives "application/json", while
        // {"text/plain","text/csv"} gives "text/plain,text/csv".
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return String.join(",", accepts);
    }

    /**
     * JSON when offered or when nothing is given, else the first type.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0 || contentTypes[0].equals("*/*")) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    public String escapeString(String str) {
        try {
            // URLEncoder writes a space as "+", which is then turned into "%20". A literal "+" has
            // already become "%2B" and is not affected, so "a+b c" becomes "a%2Bb%20c".
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public <T> T deserialize(Response response, Type returnType) throws ApiException {
        if (response == null || returnType == null) {
            return null;
        }
        String respBody;
        try {
            // string() reads the whole body and closes it, so the body cannot be read a second
            // time.
            respBody = response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            throw new ApiException(e);
        }
        if (respBody == null || respBody.isEmpty()) {
            return null;
        }
        String contentType = response.headers().get("Content-Type");
        // A missing Content-Type is treated as JSON. A non-JSON type is accepted only when String
        // is requested, which then gets the raw text.
        if (contentType == null || isJsonMime(contentType)) {
            try {
                return gson.fromJson(respBody, returnType);
            } catch (JsonParseException e) {
                // A malformed body keeps its status, headers and raw text in the exception.
                throw new ApiException(e.getMessage(), response.code(), response.headers().toMultimap(), respBody);
            }
        } else if (returnType.equals(String.class)) {
            return (T) respBody;
        }
        throw new ApiException("Content type \"" + contentType + "\" is not supported for type: " + returnType,
                response.code(), response.headers().toMultimap(), respBody);
    }

    /**
     * byte[] and File are sent as they are, with the given type. Anything else needs a JSON type
     * and is written by Gson, with a null object written as the text "null".
     */
    public RequestBody serialize(Object obj, String contentType) {
        if (obj instanceof byte[]) {
            return RequestBody.create((byte[]) obj, MediaType.parse(contentType));
        } else if (obj instanceof File) {
            return RequestBody.create((File) obj, MediaType.parse(contentType));
        } else if (isJsonMime(contentType)) {
            return RequestBody.create(obj != null ? gson.toJson(obj) : "null", MediaType.parse(contentType));
        }
        throw new IllegalArgumentException("Content type \"" + contentType + "\" is not supported");
    }

    public <T> ApiResponse<T> execute(Call call) throws ApiException {
        return execute(call, null);
    }

    /**
     * Runs on the current thread. A network failure becomes an ApiException with code 0, and a
     * non-2xx status becomes one with that status. With no returnType the data is null.
     */
    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        try {
            Response response = call.execute();
            T data = handleResponse(response, returnType);
            return new ApiResponse<T>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    public <T> void executeAsync(Call call, ApiCallback<T> callback) {
        executeAsync(call, null, callback);
    }

    /**
     * Queues the call and returns at once. A transport failure reports status 0 and null headers,
     * while a non-2xx status or an undecodable body reports the real status and headers through
     * onFailure.
     */
    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T result;
                try {
                    result = (T) handleResponse(response, returnType);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                }
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }

    /**
     * A 2xx gives the decoded body (none for 204 or when no type is asked); any other status
     * becomes an ApiException carrying the status, headers and body.
     */
    public <T> T handleResponse(Response response, Type returnType) throws ApiException {
        if (response.isSuccessful()) {
            // Closing the unread body releases the connection. With no type to decode, or with a
            // 204, the result is null.
            if (returnType == null || response.code() == 204) {
                if (response.body() != null) {
                    response.body().close();
                }
                return null;
            }
            return deserialize(response, returnType);
        }
        String respBody = null;
        if (response.body() != null) {
            try {
                respBody = response.body().string();
            } catch (IOException e) {
                // When the error body itself cannot be read, the exception still carries the
                // status and headers, but its body is null.
                throw new ApiException(response.message(), response.code(), response.headers().toMultimap(), null);
            }
        }
        throw new ApiException(response.message(), response.code(), response.headers().toMultimap(), respBody);
    }

    /**
     * Only creates the Call; nothing is sent until execute or executeAsync runs it.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body, Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames, ApiCallback callback) {
        return httpClient.newCall(buildRequest(path, method, queryParams, collectionQueryParams, body, headerParams, formParams));
    }

    /**
     * The form of the newer generated clients (user tasks), which also send cookies.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body, Map<String, String> headerParams, Map<String, String> cookieParams, Map<String, Object> formParams, String[] authNames, ApiCallback callback) {
        // Cookies are joined as "a=1; b=2" and stored under "Cookie" in the caller's own
        // headerParams map, replacing any entry already there; an empty map adds no header.
        // Neither map may be null.
        StringBuilder cookies = new StringBuilder();
        for (Map.Entry<String, String> param : cookieParams.entrySet()) {
            cookies.append(cookies.length() > 0 ? "; " : "").append(param.getKey()).append("=").append(param.getValue());
        }
        if (cookies.length() > 0) {
            headerParams.put("Cookie", cookies.toString());
        }
        return buildCall(path, method, queryParams, collectionQueryParams, body, headerParams, formParams, authNames, callback);
    }

    public Request buildRequest(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body, Map<String, String> headerParams, Map<String, Object> formParams) {
        // header() replaces earlier values, so each name is sent with exactly one value, the one
        // from the map.
        Request.Builder reqBuilder = new Request.Builder().url(buildUrl(path, queryParams, collectionQueryParams));
        for (Map.Entry<String, String> param : headerParams.entrySet()) {
            reqBuilder.header(param.getKey(), parameterToString(param.getValue()));
        }
        String contentType = headerParams.get("Content-Type");
        if (contentType == null) {
            contentType = "application/json";
        }
        RequestBody reqBody;
        // OkHttp permits no body for GET or HEAD, so body and formParams are ignored for them.
        if (!HttpMethod.permitsRequestBody(method)) {
            reqBody = null;
        } else if ("application/x-www-form-urlencoded".equals(contentType)) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                formBuilder.add(param.getKey(), parameterToString(param.getValue()));
            }
            reqBody = formBuilder.build();
        } else if ("multipart/form-data".equals(contentType)) {
            MultipartBody.Builder mpBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                // A File becomes a file part with its own name as the filename and a type guessed
                // from its extension, falling back to application/octet-stream; every other value
                // is sent as text through parameterToString.
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    String mime = URLConnection.guessContentTypeFromName(file.getName());
                    mpBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + param.getKey() + "\"; filename=\"" + file.getName() + "\""),
                            RequestBody.create(file, MediaType.parse(mime != null ? mime : "application/octet-stream")));
                } else {
                    mpBuilder.addFormDataPart(param.getKey(), parameterToString(param.getValue()));
                }
            }
            reqBody = mpBuilder.build();
        } else if (body == null) {
            // With no body, DELETE is sent without one, while POST or PUT get an empty body of the
            // given type, because OkHttp rejects a null body for methods that require one.
            reqBody = "DELETE".equals(method) ? null : RequestBody.create("", MediaType.parse(contentType));
        } else {
            reqBody = serialize(body, contentType);
        }
        return reqBuilder.method(method, reqBody).build();
    }

    public String buildUrl(String path, List<Pair> queryParams, List<Pair> collectionQueryParams) {
        StringBuilder url = new StringBuilder(basePath).append(path);
        // Starts with "&" when the path already holds a query, so "/items?x=1" plus page=2 gives
        // "/items?x=1&page=2"; after the first pair written, the separator is always "&".
        String sep = path.contains("?") ? "&" : "?";
        for (Pair param : queryParams) {
            if (param.getValue() != null) {
                url.append(sep).append(escapeString(param.getName())).append("=").append(escapeString(param.getValue()));
                sep = "&";
            }
        }
        for (Pair param : collectionQueryParams) {
            if (param.getValue() != null) {
                // Collection values arrive already escaped from parameterToPairs, so only the name
                // is escaped here; escaping again would turn "%20" into "%2520".
                url.append(sep).append(escapeString(param.getName())).append("=").append(param.getValue());
                sep = "&";
            }
        }
        return url.toString();
    }
}
