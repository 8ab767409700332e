/*
 * Stand-in for the app's backend (NOT the real server, which can't be had): a small local HTTP
 * server that answers the calls the app's code makes (see /work/shared/BACKEND.md) from the data
 * file stubs/backend/data.json. It filters, pages and stores devices for real, in memory.
 * New API: POST form posts under .../common/select/, envelope {code:"S0000", message, data}.
 * Older API: GET flower/..., company/..., userFlower/..., POST mobile/..., envelope {code:200, msg, data}.
 * Requests are matched by the tail of their path, so any base-URL prefix works.
 */
package lvzhi.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] HOT_LEVELS = {"壹级", "贰级", "叁级", "肆级", "伍级", "陆级", "柒级", "捌级", "玖级", "拾级"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> regionNames = new HashMap<>();
    private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    /** Route name (path tail) to handler; each handler gets the request's fields and the raw body. */
    private final Map<String, Function<Request, JsonObject>> routes = new LinkedHashMap<>();

    private record Request(Map<String, String> params, String body) {
        String get(String key) { return params.getOrDefault(key, ""); }
        int num(String key, int def) {
            try { return Integer.parseInt(get(key).trim()); } catch (NumberFormatException e) { return def; }
        }
    }

    private BackendStub(int port) throws IOException {
        loadData(Path.of(System.getProperty("lvzhi.backend.data", "stubs/backend/data.json")));
        // New API (data/remote/api/**)
        pagedRoute("selectAllFlowersByFlowerWithPage", "flowers");
        pagedRoute("selectAllFlowersByFlowerCategoryWithPage", "flowers");
        pagedRoute("selectAllCompaniesByCompanyWithPage", "companies");
        pagedRoute("selectAllCompaniesByCompanyCategoryWithPage", "companies");
        pagedRoute("selectAllCompaniesByCompanyInfoWithPage", "companies");
        pagedRoute("selectAllWatchFlowersWithPage", "watchFlowers");
        pagedRoute("selectAllWatchFlowersByWatchFlowerWithPage", "watchFlowers");
        pagedRoute("selectAllWatchFlowersByWatchFlowerCategoryWithPage", "watchFlowers");
        byIdRoute("selectFlowerById", "flowers");
        byIdRoute("selectFlowerInfoById", "flowerInfos");
        byIdRoute("selectCompanyById", "companies");
        byIdRoute("selectCompanyInfoById", "companyInfos");
        byIdRoute("selectWatchFlowerById", "watchFlowers");
        byIdRoute("selectWatchFlowerInfoById", "watchFlowerInfos");
        routes.put("selectAllRegionalismCodeSByParentCode", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject code : table("regionalismCodes")) {
                if (str(code, "parentCode").equals(r.get("parentCode"))) list.add(code);
            }
            return envelope(list);
        });
        routes.put("device/insertOrUpdateDevice", r -> {
            Map<String, String> device = new LinkedHashMap<>(r.params());
            return envelope(new JsonPrimitive(store(device, "id")));
        });
        // Older API (model/network, data/network)
        routes.put("flower/selectAllFlowersByFlower", r -> oldPage(r, filter(table("flowers"), r.params()), this::oldFlower));
        routes.put("flower/selectAllFlowersByFlowerCategory", r -> oldPage(r, filter(table("flowers"), r.params()), this::oldFlower));
        routes.put("flower/selectFlowerInfoByFlowerId", r -> {
            JsonObject info = byId("flowerInfos", r.get("flowerId"));
            return oldEnvelope(info == null ? JsonNull.INSTANCE : oldFlowerInfo(info));
        });
        routes.put("company/selectAllCompaniesByCompany", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject company : table("companies")) all.add(oldCompany(company));
            return oldPage(r, filter(all, r.params()), Function.identity());
        });
        routes.put("userFlower/selectAllUserFlowersByUserFlower",
                r -> oldPage(r, filter(table("watchFlowers"), r.params()), this::oldUserFlower));
        routes.put("mobile/insertOrUpdateMobile", r -> {
            Map<String, String> mobile = new LinkedHashMap<>();
            JsonElement body = r.body().isBlank() ? new JsonObject() : JsonParser.parseString(r.body());
            if (body.isJsonObject()) {
                body.getAsJsonObject().entrySet().forEach(e ->
                        mobile.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
            }
            return oldEnvelope(new JsonPrimitive(store(mobile, "mobileId")));
        });

        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the given port (0 = any free port), bound to 127.0.0.1. */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** The base URL the app's Retrofit clients should use. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/common/select/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Devices (and older-API mobiles) stored so far, by id; read-only. */
    public Map<String, ?> devices() {
        return Collections.unmodifiableMap(devices);
    }

    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8627);
        System.out.println(stub.baseUrl());
        // The server's dispatcher thread keeps the JVM alive until the process is killed.
    }

    private void loadData(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                entry.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
                tables.put(entry.getKey(), Collections.unmodifiableList(rows));
            }
        }
        for (JsonObject code : table("regionalismCodes")) regionNames.put(str(code, "code"), str(code, "name"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
            Function<Request, JsonObject> route = null;
            for (Map.Entry<String, Function<Request, JsonObject>> entry : routes.entrySet()) {
                if (path.endsWith("/" + entry.getKey())) route = entry.getValue();
            }
            int status = 200;
            JsonObject answer;
            if (route == null) {
                status = 404;
                answer = new JsonObject();
                answer.addProperty("code", "E0404");
                answer.addProperty("message", "no such endpoint: " + path);
                answer.add("data", JsonNull.INSTANCE);
            } else {
                answer = route.apply(new Request(params, body));
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private List<JsonObject> table(String name) {
        return tables.getOrDefault(name, List.of());
    }

    private static String str(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private JsonObject byId(String table, String id) {
        for (JsonObject item : table(table)) {
            if (str(item, "id").equals(id)) return item;
        }
        return null;
    }

    /**
     * Keeps the items matching every non-empty field: name is "contains", region fields accept the
     * region's name or code, a category value "1" (older API) counts as "是", anything else must be
     * equal. Paging fields are not filters.
     */
    private List<JsonObject> filter(List<JsonObject> items, Map<String, String> params) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject item : items) {
            boolean match = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey(), want = entry.getValue();
                if (want.isEmpty() || List.of("pageNum", "pageSize", "page", "limit").contains(key)) continue;
                String have = str(item, key);
                if (have == null) {
                    match = false;
                } else if (key.equals("name")) {
                    match = have.contains(want);
                } else if (List.of("country", "province", "city").contains(key)) {
                    match = have.equals(want) || have.equals(regionNames.get(want));
                } else {
                    match = have.equals(want) || (want.equals("1") && have.equals("是"));
                }
                if (!match) break;
            }
            if (match) kept.add(item);
        }
        return kept;
    }

    private void pagedRoute(String name, String table) {
        routes.put(name, r -> envelope(page(filter(table(table), r.params()), r.num("pageNum", 1), r.num("pageSize", 10))));
    }

    private void byIdRoute(String name, String table) {
        routes.put(name, r -> {
            JsonObject item = byId(table, r.get("id"));
            return envelope(item == null ? JsonNull.INSTANCE : item);
        });
    }

    /** PageHelper's page info; a page number before the first or past the last gives an empty list. */
    private static JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        if (pageSize < 1) pageSize = 10;
        int total = items.size();
        int pages = (total + pageSize - 1) / pageSize;
        boolean inRange = pageNum >= 1 && pageNum <= pages;
        JsonArray list = new JsonArray();
        if (inRange) items.subList((pageNum - 1) * pageSize, Math.min(total, pageNum * pageSize)).forEach(list::add);
        int prePage = inRange && pageNum > 1 ? pageNum - 1 : 0;
        int nextPage = inRange && pageNum < pages ? pageNum + 1 : 0;
        JsonObject info = new JsonObject();
        info.addProperty("total", total);
        info.add("list", list);
        info.addProperty("pageNum", pageNum);
        info.addProperty("pageSize", pageSize);
        info.addProperty("pages", pages);
        info.addProperty("prePage", prePage);
        info.addProperty("nextPage", nextPage);
        info.addProperty("isFirstPage", pageNum == 1);
        info.addProperty("isLastPage", !inRange || pageNum == pages);
        info.addProperty("hasPreviousPage", prePage > 0);
        info.addProperty("hasNextPage", nextPage > 0);
        return info;
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "S0000");
        answer.addProperty("message", "操作成功");
        answer.add("data", data);
        return answer;
    }

    /** Stores a device under its id field, making a new id when that field is empty. */
    private String store(Map<String, String> device, String idField) {
        String id = device.getOrDefault(idField, "");
        if (id.isBlank()) id = UUID.randomUUID().toString();
        device.put(idField, id);
        devices.put(id, Collections.unmodifiableMap(device));
        return id;
    }

    // ---- older API: envelope {code: 200, msg, data} and page {currentPage, pageSize, totalCount, data} ----

    private static JsonObject oldEnvelope(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject oldPage(Request r, List<JsonObject> items, Function<JsonObject, JsonObject> map) {
        int page = r.num("page", 1), limit = Math.max(1, r.num("limit", 10));
        JsonArray list = new JsonArray();
        if (page >= 1 && (page - 1) * limit < items.size()) {
            items.subList((page - 1) * limit, Math.min(items.size(), page * limit)).forEach(item -> list.add(map.apply(item)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", page);
        data.addProperty("pageSize", limit);
        data.addProperty("totalCount", items.size());
        data.add("data", list);
        return oldEnvelope(data);
    }

    private static int hotLevel(String hot) {
        return List.of(HOT_LEVELS).indexOf(hot) + 1;
    }

    private static int number(String value) {
        try { return Integer.parseInt(value); } catch (NumberFormatException e) { return 0; }
    }

    private static String images(JsonObject info) {
        List<String> paths = new ArrayList<>();
        for (String image : str(info, "image").split(",")) paths.add(str(info, "imageSrc") + "/" + image);
        return String.join(",", paths);
    }

    private JsonObject oldFlower(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("flowerId", str(f, "id"));
        for (String key : List.of("name", "latinName", "alias", "title", "updateTime", "createTime", "description")) {
            o.addProperty(key, str(f, key));
        }
        o.addProperty("thumbSrc", str(f, "coverSrc") + "/" + str(f, "cover"));
        o.addProperty("userWho", str(f, "author"));
        o.addProperty("state", number(str(f, "status")));
        o.addProperty("showIndex", table("flowers").indexOf(f) + 1);
        o.addProperty("showHot", hotLevel(str(f, "hot")));
        return o;
    }

    private static JsonObject oldFlowerInfo(JsonObject info) {
        JsonObject o = new JsonObject();
        o.addProperty("flowerId", str(info, "id"));
        o.addProperty("brief", str(info, "brief"));
        o.addProperty("imageSrc", images(info));
        for (String key : List.of("difficulty", "sunshine", "water")) o.addProperty(key, number(str(info, key)));
        for (String key : List.of("temperature", "ph", "updateTime")) o.addProperty(key, str(info, key));
        return o;
    }

    private JsonObject oldCompany(JsonObject c) {
        JsonObject info = byId("companyInfos", str(c, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("companyId", str(c, "id"));
        o.addProperty("name", str(c, "name"));
        boolean market = "是".equals(str(c, "market")), base = "是".equals(str(c, "base"));
        boolean park = "是".equals(str(c, "park")), scenic = "是".equals(str(c, "scenic"));
        // Natures from utils/Constants.companyNature(): 1 sale, 2 planting, 3 both, 4 park, 5 scenic, 6 both
        o.addProperty("nature", market && base ? 3 : market ? 1 : base ? 2 : park && scenic ? 6 : park ? 4 : 5);
        o.addProperty("imageSrc", str(c, "coverSrc") + "/" + str(c, "cover"));
        for (String key : List.of("brief", "country", "province", "city", "districtCounty", "streetTown",
                "communityVillage", "address")) {
            o.addProperty(key, info == null ? "" : str(info, key));
        }
        o.addProperty("longitude", Double.parseDouble(str(c, "longitude")));
        o.addProperty("latitude", Double.parseDouble(str(c, "latitude")));
        o.addProperty("userWho", str(c, "author"));
        o.addProperty("companyState", number(str(c, "status")));
        for (String key : List.of("updateTime", "createTime", "description")) o.addProperty(key, str(c, key));
        return o;
    }

    private JsonObject oldUserFlower(JsonObject w) {
        JsonObject info = byId("watchFlowerInfos", str(w, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("userFlowerId", str(w, "id"));
        o.addProperty("name", str(w, "name"));
        o.addProperty("alias", str(w, "city"));
        o.addProperty("title", str(w, "title"));
        o.addProperty("userFlowerContent", info == null ? str(w, "description") : str(info, "brief"));
        o.addProperty("imageSrc", info == null ? str(w, "coverSrc") + "/" + str(w, "cover") : images(info));
        o.addProperty("userWho", str(w, "author"));
        o.addProperty("state", number(str(w, "status")));
        o.addProperty("showHot", hotLevel(str(w, "hot")));
        for (String key : List.of("updateTime", "createTime", "description")) o.addProperty(key, str(w, key));
        return o;
    }
}
