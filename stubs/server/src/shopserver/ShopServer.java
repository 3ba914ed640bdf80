// Stands in for the furniture shop's HTTP server (test stub, not the real shop). It answers the
// app's calls (api/ApiInterface.kt) with the keys of the app's Gson models, computing every reply
// from stubs/server/data/shop.json and the in-memory accounts, carts, wishlists, reviews and notices.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import shopserver.Catalogue.Product;
import shopserver.Catalogue.Review;
import shopserver.Catalogue.Variant;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public final class ShopServer {
    public static final int DEFAULT_PORT = 8765;
    /** System property naming the data file; the default is relative to the project root. */
    public static final String DATA_PROPERTY = "shopserver.data";
    static final String DEFAULT_DATA = "stubs/server/data/shop.json";

    private static final int CATEGORY_PAGE = 5, PRODUCT_PAGE = 4, RANDOM_COUNT = 5;
    private static final Map<Integer, ShopServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A signed-up user and everything the server keeps for them. */
    private static final class Account {
        final int id;
        final String firstName, lastName, email, mobile, password;
        final List<CartLine> cart = new ArrayList<>();
        final Set<Integer> wishlist = new LinkedHashSet<>(), notices = new HashSet<>();

        Account(int id, String firstName, String lastName, String email, String mobile, String password) {
            this.id = id; this.firstName = firstName; this.lastName = lastName;
            this.email = email; this.mobile = mobile; this.password = password;
        }
    }

    private static final class CartLine {
        final Product product;
        final Variant variant;
        int qty;

        CartLine(Product product, Variant variant, int qty) {
            this.product = product; this.variant = variant; this.qty = qty;
        }
    }

    /** One call: its body's values as strings, the session's user (null for a guest) and ?page. */
    private record Call(Map<String, String> body, Account user, int page) {
        String get(String key) {
            return body.getOrDefault(key, "").trim();
        }
    }

    private record Route(boolean needsSession, Function<Call, Map<String, Object>> answer) {}

    private final HttpServer http;
    private final Catalogue shop;
    private final Path imagesDir;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Account> accountsByEmail = new HashMap<>(), accountsByToken = new HashMap<>();
    private final List<Review> reviews;
    private final SecureRandom random = new SecureRandom();

    /** Starts a server on 127.0.0.1:port, or returns the one this JVM already runs there. */
    public static synchronized ShopServer start(int port) {
        ShopServer running = RUNNING.get(port);
        if (running != null) return running;
        Path data = Path.of(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        try {
            ShopServer server = new ShopServer(port, data);
            RUNNING.put(server.port(), server);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("shop server: cannot start on port " + port + " with " + data, e);
        }
    }

    public synchronized void stop() {
        synchronized (ShopServer.class) {
            RUNNING.remove(port(), this);
        }
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Usage: ShopServer [port [data-file]]. */
    public static void main(String[] args) {
        if (args.length > 1) System.setProperty(DATA_PROPERTY, args[1]);
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Shop server running at " + server.baseUrl());
    }

    private ShopServer(int port, Path data) throws IOException {
        shop = Catalogue.load(data);
        imagesDir = data.toAbsolutePath().getParent().resolve("images");
        reviews = new ArrayList<>(shop.reviews());
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange);
            }
        });
        http.start();
    }

    // ---------------------------------------------------------------- the calls

    private void defineRoutes() {
        route("register", false, this::register);
        route("login", false, this::login);
        route("landing-page", false, c -> ok("Landing page.", Map.of("them_json", shop.landingPage())));
        route("products-banner", false, c -> ok("Products banner.", Map.of("them_json", shop.productsBanner())));
        route("currency", false, c -> ok("Currency.", obj("currency", shop.currency(),
                "currency_name", shop.currencyName(), "return_policy", shop.returnPolicy())));
        route("home-category", false, this::homeCategories);
        for (boolean guest : new boolean[] {false, true}) {
            String suffix = guest ? "-guest" : "";
            route("category-product" + suffix, !guest, this::categoryProducts);
            route("bestseller" + suffix, !guest, this::bestsellers);
            route("product-detail" + suffix, !guest, this::productDetail);
        }
        route("search", false, this::search);
        route("random-product", false, this::randomProducts);
        route("random-review", false, this::randomReviews);
        route("variant-stock", false, this::variantStock);
        route("wishlist", true, this::wishlist);
        route("addtocart", true, this::addToCart);
        route("cart-qty", true, this::cartQty);
        route("cart-list", true, this::cartList);
        route("remove-cart", true, this::removeCart);
        route("notify-user", true, this::notifyUser);
        route("product-rating", true, this::rate);
    }

    private void route(String path, boolean needsSession, Function<Call, Map<String, Object>> answer) {
        routes.put(path, new Route(needsSession, answer));
    }

    private Map<String, Object> register(Call c) {
        for (String field : List.of("first_name", "last_name", "email", "password")) {
            if (c.get(field).isEmpty()) return refuse("The " + field.replace('_', ' ') + " field is required.");
        }
        String email = c.get("email").toLowerCase();
        if (accountsByEmail.containsKey(email)) return refuse("The email has already been taken.");
        Account account = new Account(accountsByEmail.size() + 1, c.get("first_name"), c.get("last_name"),
                email, c.get("mobile"), c.body().get("password"));
        accountsByEmail.put(email, account);
        return ok("Registered.", session(account));
    }

    private Map<String, Object> login(Call c) {
        Account account = accountsByEmail.get(c.get("email").toLowerCase());
        if (account == null || !account.password.equals(c.body().getOrDefault("password", ""))) {
            return refuse("Invalid email or password.");
        }
        return ok("Logged in.", session(account));
    }

    private Map<String, Object> session(Account account) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        accountsByToken.put(token, account);
        return obj("id", account.id, "token", token);
    }

    private Map<String, Object> homeCategories(Call c) {
        List<Object> items = new ArrayList<>();
        for (Catalogue.Category cat : shop.categories()) {
            long count = shop.products().stream().filter(p -> p.categoryId() == cat.id()).count();
            items.add(obj("id", cat.id(), "category_id", cat.id(), "name", cat.name(), "image_path", cat.image(),
                    "icon_path", cat.icon(), "total_product", String.valueOf(count), "status", 1));
        }
        return ok("Categories.", page(items, c.page(), CATEGORY_PAGE));
    }

    private Map<String, Object> categoryProducts(Call c) {
        String category = c.get("maincategory_id");
        List<Object> cards = new ArrayList<>();
        for (Product p : shop.products()) {
            if (category.isEmpty() || String.valueOf(p.categoryId()).equals(category)) cards.add(card(p, c.user()));
        }
        return ok("Products.", page(cards, c.page(), PRODUCT_PAGE));
    }

    private Map<String, Object> bestsellers(Call c) {
        List<Object> cards = new ArrayList<>();
        for (Product p : shop.products()) if (p.bestseller()) cards.add(card(p, c.user()));
        return withCount(ok("Bestsellers.", page(cards, c.page(), PRODUCT_PAGE)), c.user());
    }

    private Map<String, Object> search(Call c) {
        String text = c.get("name").toLowerCase();
        List<Object> cards = new ArrayList<>();
        if (!text.isEmpty()) {
            for (Product p : shop.products()) if (p.name().toLowerCase().contains(text)) cards.add(card(p, c.user()));
        }
        return ok("Search results.", obj("current_page", 1, "last_page", 1, "data", cards));
    }

    private Map<String, Object> randomProducts(Call c) {
        List<Product> products = new ArrayList<>(shop.products());
        Collections.shuffle(products, random);
        List<Object> cards = new ArrayList<>();
        for (Product p : products.subList(0, Math.min(RANDOM_COUNT, products.size()))) cards.add(card(p, c.user()));
        return ok("Products.", cards);
    }

    private Map<String, Object> randomReviews(Call c) {
        List<Review> all = new ArrayList<>(reviews);
        Collections.shuffle(all, random);
        List<Object> items = new ArrayList<>();
        for (Review r : all.subList(0, Math.min(RANDOM_COUNT, all.size()))) items.add(reviewItem(r));
        return ok("Reviews.", items);
    }

    private Map<String, Object> productDetail(Call c) {
        Optional<Product> found = shop.product(c.get("id"));
        if (found.isEmpty()) return refuse("Product not found.");
        Product p = found.get();
        Account user = c.user();
        Variant v = p.defaultVariant();
        List<Object> notes = new ArrayList<>(), attributes = new ArrayList<>(), images = new ArrayList<>();
        for (Catalogue.Note n : p.otherDescription()) notes.add(obj("title", n.title(), "description", n.description()));
        for (Catalogue.Attribute a : p.attributes()) attributes.add(obj("name", a.name(), "type", a.type(), "value", a.value()));
        for (String image : p.images()) images.add(obj("image_path", image));
        boolean reviewed = user != null && reviews.stream().anyMatch(r -> r.productId() == p.id() && Integer.valueOf(user.id).equals(r.userId()));
        Map<String, Object> info = obj("id", p.id(), "name", p.name(), "tag", p.tag(), "tag_api", p.tag(),
                "category_id", p.categoryId(), "maincategory_id", p.categoryId(), "category_name", shop.categoryName(p.categoryId()),
                "description", p.description(), "final_price", Catalogue.money(v.finalPrice()),
                "original_price", Catalogue.money(v.originalPrice()), "discount_price", Catalogue.money(v.discountPrice()),
                "average_rating", averageRating(p), "other_description_array", notes,
                "default_variant_id", v.id(), "default_variant_name", v.sku(), "variant_name", v.sku(),
                "retuen_text", shop.returnText(), "is_review", reviewed ? 1 : 0, "product_stock", p.totalStock(),
                "cover_image_path", p.coverImage(), "in_whishlist", user != null && user.wishlist.contains(p.id()),
                "in_cart", user != null && user.cart.stream().anyMatch(l -> l.product == p), "status", 1);
        List<Object> productReviews = new ArrayList<>();
        for (Review r : reviews) if (r.productId() == p.id()) productReviews.add(reviewItem(r));
        return ok("Product detail.", obj("product_info", info, "variant", attributes,
                "product_image", images, "product_Review", productReviews));
    }

    private Map<String, Object> variantStock(Call c) {
        String sku = c.get("variant_sku");
        Optional<Variant> found = shop.product(c.get("product_id"))
                .flatMap(p -> p.variants().stream().filter(v -> v.sku().equals(sku)).findFirst());
        if (found.isEmpty()) return refuse("Variant not found.");
        Variant v = found.get();
        return ok("Variant stock.", obj("id", v.id(), "variant", v.sku(), "stock", v.stock(),
                "final_price", Catalogue.money(v.finalPrice()), "original_price", Catalogue.money(v.originalPrice()),
                "discount_price", Catalogue.money(v.discountPrice())));
    }

    private Map<String, Object> wishlist(Call c) {
        Optional<Product> p = shop.product(c.get("product_id"));
        if (p.isEmpty()) return refuse("Product not found.");
        Set<Integer> wishlist = c.user().wishlist;
        switch (c.get("wishlist_type")) {
            case "add":
                return wishlist.add(p.get().id()) ? done("Product added to wishlist.") : refuse("Product already in wishlist.");
            case "remove":
                return wishlist.remove(p.get().id()) ? done("Product removed from wishlist.") : refuse("Product not in wishlist.");
            default:
                return refuse("wishlist_type must be add or remove.");
        }
    }

    private Map<String, Object> addToCart(Call c) {
        Account user = c.user();
        Optional<Product> p = shop.product(c.get("product_id"));
        if (p.isEmpty()) return refuse("Product not found.");
        Optional<Variant> v = p.get().variant(c.get("variant_id"));
        if (v.isEmpty()) return refuse("Variant not found.");
        if (line(user, p.get(), v.get()) != null) return cartReply(0, "Product already in the cart.", user);
        int qty = 1;
        try {
            qty = Math.max(1, Integer.parseInt(c.get("qty")));
        } catch (NumberFormatException ignored) {
            // the app always sends "1"; anything unreadable counts as one
        }
        user.cart.add(new CartLine(p.get(), v.get(), qty));
        return cartReply(1, p.get().name() + " added to cart.", user);
    }

    private Map<String, Object> cartQty(Call c) {
        Account user = c.user();
        CartLine line = line(c);
        if (line == null) return cartReply(0, "Product not found in the cart.", user);
        switch (c.get("quantity_type")) {
            case "increase":
                line.qty++;
                return cartReply(1, "Cart updated.", user);
            case "decrease":
                if (line.qty > 1) {
                    line.qty--;
                    return cartReply(1, "Cart updated.", user);
                }
                user.cart.remove(line);
                return cartReply(1, line.product.name() + " removed from the cart.", user);
            default:
                return cartReply(0, "quantity_type must be increase or decrease.", user);
        }
    }

    private Map<String, Object> cartList(Call c) {
        List<Object> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (CartLine l : c.user().cart) {
            Variant v = l.variant;
            lines.add(obj("product_id", String.valueOf(l.product.id()), "variant_id", String.valueOf(v.id()),
                    "name", l.product.name(), "variant_name", v.sku(), "qty", l.qty,
                    "final_price", Catalogue.money(v.finalPrice()), "original_price", Catalogue.money(v.originalPrice()),
                    "discount_price", Catalogue.money(v.discountPrice()), "cover_image_path", l.product.coverImage()));
            total = total.add(v.finalPrice().multiply(BigDecimal.valueOf(l.qty)));
        }
        return withCount(ok("Cart.", obj("product_list", lines, "final_price", Catalogue.money(total))), c.user());
    }

    private Map<String, Object> removeCart(Call c) {
        CartLine line = line(c);
        if (line == null) return cartReply(0, "Product not found in the cart.", c.user());
        c.user().cart.remove(line);
        return cartReply(1, line.product.name() + " removed from the cart.", c.user());
    }

    private Map<String, Object> notifyUser(Call c) {
        Optional<Product> p = shop.product(c.get("product_id"));
        if (p.isEmpty()) return refuse("Product not found.");
        return c.user().notices.add(p.get().id()) ? done("We will notify you.") : refuse("Already requested.");
    }

    private Map<String, Object> rate(Call c) {
        Account user = c.user();
        Optional<Product> p = shop.product(c.get("id"));
        if (p.isEmpty()) return refuse("Product not found.");
        int rating = Integer.parseInt(c.get("rating_no"));
        int productId = p.get().id();
        if (reviews.stream().anyMatch(r -> r.productId() == productId && Integer.valueOf(user.id).equals(r.userId()))) {
            return refuse("You have already reviewed this product.");
        }
        reviews.add(new Review(productId, user.id, (user.firstName + " " + user.lastName).trim(), rating,
                c.get("title"), c.get("description")));
        return done("Thank you for your review.");
    }

    // ---------------------------------------------------------------- reply pieces

    /** A product cell (FeaturedProductsSub); prices and variant are the default variant's. */
    private Map<String, Object> card(Product p, Account user) {
        Variant v = p.defaultVariant();
        return obj("id", p.id(), "name", p.name(), "category_name", shop.categoryName(p.categoryId()),
                "tag_api", p.tag(), "cover_image_path", p.coverImage(), "final_price", Catalogue.money(v.finalPrice()),
                "original_price", Catalogue.money(v.originalPrice()), "discount_price", Catalogue.money(v.discountPrice()),
                "default_variant_id", v.id(), "variant_name", v.sku(), "average_rating", averageRating(p),
                "in_whishlist", user != null && user.wishlist.contains(p.id()));
    }

    private Map<String, Object> reviewItem(Review r) {
        String image = shop.product(String.valueOf(r.productId())).map(Product::coverImage).orElse("");
        return obj("title", r.title(), "review", r.review(), "rating_no", r.ratingNo(), "user_name", r.userName(),
                "product_image", image);
    }

    private int averageRating(Product p) {
        return (int) Math.round(reviews.stream().filter(r -> r.productId() == p.id())
                .mapToInt(Review::ratingNo).average().orElse(0));
    }

    private static Map<String, Object> page(List<Object> items, int page, int size) {
        int from = (int) Math.min(items.size(), (long) (page - 1) * size);
        return obj("current_page", page, "last_page", Math.max(1, (items.size() + size - 1) / size),
                "data", items.subList(from, Math.min(items.size(), from + size)));
    }

    private static CartLine line(Account user, Product p, Variant v) {
        return user.cart.stream().filter(l -> l.product == p && l.variant == v).findFirst().orElse(null);
    }

    private CartLine line(Call c) {
        Optional<Product> p = shop.product(c.get("product_id"));
        Optional<Variant> v = p.flatMap(product -> product.variant(c.get("variant_id")));
        return v.isEmpty() ? null : line(c.user(), p.get(), v.get());
    }

    /** A cart change's reply: the message in both places and the cart's line count in both places. */
    private static Map<String, Object> cartReply(int status, String message, Account user) {
        Map<String, Object> reply = obj("status", status, "message", message,
                "data", obj("message", message, "count", user.cart.size()));
        return withCount(reply, user);
    }

    private static Map<String, Object> withCount(Map<String, Object> reply, Account user) {
        reply.put("count", user == null ? 0 : user.cart.size());
        return reply;
    }

    private static Map<String, Object> ok(String message, Object data) {
        return obj("status", 1, "message", message, "data", data);
    }

    /** A success whose data is MessageData. */
    private static Map<String, Object> done(String message) {
        return ok(message, obj("message", message));
    }

    /** A refusal: HTTP 200, status 0, the message at the top and in data.message. */
    private static Map<String, Object> refuse(String message) {
        return obj("status", 0, "message", message, "data", obj("message", message));
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if (path.startsWith("/images/") && (method.equals("GET") || method.equals("HEAD"))) {
                serveImage(ex, path.substring("/images/".length()));
                return;
            }
            if (path.equals("/pages/return-policy") && method.equals("GET")) {
                send(ex, 200, "text/html; charset=utf-8", returnPolicyPage());
                return;
            }
            Route route = routes.get(path.replaceAll("^/+|/+$", ""));
            if (route == null) {
                sendJson(ex, 404, obj("status", 0, "message", "Not found."));
            } else {
                Map<String, String> body = readBody(ex);
                if (body == null) {
                    sendJson(ex, 400, obj("status", 0, "message", "The body must be a JSON object."));
                    return;
                }
                Account user = sessionUser(ex);
                if (route.needsSession() && user == null) {
                    sendJson(ex, 401, obj("status", 9, "message", "Unauthenticated."));
                    return;
                }
                sendJson(ex, 200, route.answer().apply(new Call(body, user, pageOf(ex.getRequestURI().getRawQuery()))));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, obj("status", 0, "message", "Server error: " + e));
        }
    }

    private Account sessionUser(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return accountsByToken.get(header.substring(7).trim());
    }

    /** The body's values as strings; null when it is not a JSON object (an empty body is {}). */
    private static Map<String, String> readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> values = new HashMap<>();
        if (text.isBlank()) return values;
        JsonElement json;
        try {
            json = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            return null;
        }
        if (!json.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) values.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return values;
    }

    private static int pageOf(String query) {
        if (query == null) return 1;
        for (String pair : query.split("&")) {
            if (pair.startsWith("page=")) {
                try {
                    return Math.max(1, Integer.parseInt(pair.substring(5)));
                } catch (NumberFormatException e) {
                    return 1;
                }
            }
        }
        return 1;
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        Path file = imagesDir.resolve(name).normalize();
        if (!name.matches("[A-Za-z0-9._-]+") || !file.startsWith(imagesDir) || !Files.isRegularFile(file)) {
            sendJson(ex, 404, obj("status", 0, "message", "Not found."));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private byte[] returnPolicyPage() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Return policy</title></head>\n"
                + "<body><h1>Return policy</h1>\n");
        for (String paragraph : shop.returnPolicyText()) html.append("<p>").append(escape(paragraph)).append("</p>\n");
        return html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void sendJson(HttpExchange ex, int status, Object reply) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }
}
