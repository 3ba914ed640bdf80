// Stands in for the furniture shop's server (test stub, not the real shop): the catalogue it
// serves, read from the hand-written data file stubs/server/data/shop.json.
package shopserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/** The shop's catalogue as the data file holds it (snake_case keys map to these camelCase names). */
record Catalogue(String currency, String currencyName, String returnPolicy, String returnText,
                 List<String> returnPolicyText, JsonObject landingPage, JsonObject productsBanner,
                 List<Category> categories, List<Product> products, List<Review> reviews) {

    record Category(int id, String name, String image, String icon) {}

    /** A variant attribute as the detail page lists it, e.g. Color: [Oak, Walnut]. */
    record Attribute(String name, String type, List<String> value) {}

    /** One sellable variant; sku is the attribute values joined by "-", e.g. "Oak". */
    record Variant(int id, String sku, int stock, BigDecimal finalPrice, BigDecimal originalPrice,
                   BigDecimal discountPrice) {}

    record Note(String title, String description) {}

    record Product(int id, String name, int categoryId, String tag, String description,
                   List<Note> otherDescription, String coverImage, List<String> images,
                   List<Attribute> attributes, List<Variant> variants, boolean bestseller) {

        /** The first variant is the product's default and gives the prices shown on cards. */
        Variant defaultVariant() {
            return variants.get(0);
        }

        Optional<Variant> variant(String id) {
            return variants.stream().filter(v -> String.valueOf(v.id()).equals(id.trim())).findFirst();
        }

        int totalStock() {
            return variants.stream().mapToInt(Variant::stock).sum();
        }
    }

    /** A review; userId is null for the seed reviews of the data file. */
    record Review(int productId, Integer userId, String userName, int ratingNo, String title, String review) {}

    static Catalogue load(Path file) throws IOException {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Catalogue c;
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            c = gson.fromJson(in, Catalogue.class);
        }
        c.check();
        return c;
    }

    private void check() {
        Set<Integer> categoryIds = new HashSet<>(), productIds = new HashSet<>(), variantIds = new HashSet<>();
        for (Category cat : categories) require(categoryIds.add(cat.id()), "duplicate category " + cat.id());
        for (Product p : products) {
            require(productIds.add(p.id()), "duplicate product " + p.id());
            require(categoryIds.contains(p.categoryId()), "product " + p.id() + " has an unknown category");
            require(p.variants() != null && !p.variants().isEmpty(), "product " + p.id() + " has no variant");
            require(p.images() != null && p.otherDescription() != null && p.attributes() != null,
                    "product " + p.id() + " lacks images, other_description or attributes");
            for (Variant v : p.variants()) require(variantIds.add(v.id()), "duplicate variant " + v.id());
        }
        for (Review r : reviews) require(productIds.contains(r.productId()), "review of unknown product " + r.productId());
    }

    private static void require(boolean ok, String problem) {
        if (!ok) throw new IllegalStateException("shop.json: " + problem);
    }

    Optional<Product> product(String id) {
        return products.stream().filter(p -> String.valueOf(p.id()).equals(id.trim())).findFirst();
    }

    String categoryName(int id) {
        return categories.stream().filter(c -> c.id() == id).map(Category::name).findFirst().orElse("");
    }

    /** Prices go out as strings with two decimals, e.g. "120.00". */
    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
