/*
 * Part of the stand-in for the shop backend that can't be had here (see ShopServer): the catalogue.
 * Home banners and floors, the flash sale, categories, brands, product lists with filter, sort and
 * paging, search with facets, the "wander" tabs, product detail with variants, and freight quotes.
 * Picture paths the app prefixes with its own image host stay relative; others are absolute URLs
 * on this server.
 */
package com.belrenex.stubserver;

import com.belrenex.stubserver.ShopData.Brand;
import com.belrenex.stubserver.ShopData.Category;
import com.belrenex.stubserver.ShopData.CouponTemplate;
import com.belrenex.stubserver.ShopData.Fail;
import com.belrenex.stubserver.ShopData.Product;
import com.belrenex.stubserver.ShopData.Region;
import com.belrenex.stubserver.ShopData.Shop;
import com.belrenex.stubserver.ShopServer.Handler;
import com.belrenex.stubserver.ShopServer.Req;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

final class CatalogApi {

    static final int PAGE = 10;

    private final ShopData d;
    private final long shuffleSeed;

    CatalogApi(ShopData d) {
        this.d = d;
        this.shuffleSeed = d.random.nextLong();
    }

    void register(Map<String, Handler> routes) {
        routes.put("/api/home/banners", this::banners);
        routes.put("/api/home/floors", this::floors);
        routes.put("/api/home/rushBuy", this::rushBuy);
        routes.put("/api/category/top", this::topCategories);
        routes.put("/api/brand/list", this::brandList);
        routes.put("/api/brand/index", this::brandIndex);
        routes.put("/api/product/listByCategory", this::listByCategory);
        routes.put("/api/product/search", this::search);
        routes.put("/api/product/random", this::wander);
        routes.put("/api/product/infoBySku", this::detail);
        routes.put("/api/product/freight", this::freight);
    }

    /** The keys every product list item carries; "image" is relative. */
    static Map<String, Object> item(Product p) {
        return Json.obj("product_id", p.id, "sku", p.sku, "name", p.fullName(), "subtitle", p.subtitle,
                "image", p.images.get(0), "price", Json.money(p.unitPrice()), "market_price", Json.money(p.marketPrice),
                "quantity", String.valueOf(p.stock), "shipping_code", shippingCode(p),
                "existed_discount", p.halfPrice > 0 || !p.salerules.isEmpty() ? "1" : "0", "product_tags", p.tags);
    }

    static String shippingCode(Product p) {
        return "0".equals(p.shopId) ? "self" : "manufacturer";
    }

    /** order: 1 best sellers, 2 price low to high, 3 price high to low, anything else as listed. */
    private static void sort(List<Product> l, String order) {
        if (order.equals("1")) l.sort(Comparator.comparingInt((Product p) -> -p.sales));
        else if (order.equals("2") || order.equals("price asc")) l.sort(Comparator.comparingLong(Product::unitPrice));
        else if (order.equals("3") || order.equals("price desc")) l.sort(Comparator.comparingLong((Product p) -> -p.unitPrice()));
    }

    private static List<Object> page(List<Product> l, int page) {
        List<Object> out = new ArrayList<>();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < Math.min(l.size(), Math.max(page, 1) * PAGE); i++) out.add(item(l.get(i)));
        return out;
    }

    private static String pages(int rows) {
        return String.valueOf((rows + PAGE - 1) / PAGE);
    }

    // ---- home ----

    private Object banners(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : ShopData.maps(d.seed.get("banners"))) {
            Map<String, Object> m = new LinkedHashMap<>(b);
            m.put("image", r.abs(ShopData.str(b, "image")));
            out.add(m);
        }
        return out;
    }

    private Object floors(Req r) {
        List<Object> floors = new ArrayList<>();
        for (Map<String, Object> f : ShopData.maps(d.seed.get("floors"))) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> it : ShopData.maps(f.get("items"))) {
                if (!"product".equals(it.get("show_type"))) {
                    items.add(new LinkedHashMap<>(it));
                    continue;
                }
                Product p = d.bySku(ShopData.str(it, "sku"));
                if (p == null || !p.onSale) continue;
                items.add(Json.obj("show_type", "product", "place", ShopData.str(it, "place"), "sku", p.sku,
                        "image", p.images.get(0), "title", p.fullName(), "price", Json.money(p.unitPrice()),
                        "market_price", Json.money(p.marketPrice)));
            }
            floors.add(Json.obj("title", ShopData.str(f, "title"), "floor_type", ShopData.str(f, "floor_type"), "floor_data", items));
        }
        return Json.obj("floor_data", floors);
    }

    /** Begin times (epoch seconds, local time) of the current-or-next three Mon/Wed/Fri 10:10 sessions. */
    static long[] sessions() {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long base = today.atTime(LocalTime.of(10, 10)).atZone(zone).toEpochSecond();
        long[] out = new long[3];
        int n = 0;
        for (int day = 0; n < 3; day++) {
            DayOfWeek w = today.plusDays(day).getDayOfWeek();
            if (w == DayOfWeek.MONDAY || w == DayOfWeek.WEDNESDAY || w == DayOfWeek.FRIDAY) out[n++] = base + day * 86400L;
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object rushBuy(Req r) {
        Map<String, Object> fs = (Map<String, Object>) d.seed.get("flash_sale");
        long[] times = sessions();
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> g : ShopData.maps(fs.get("goods"))) {
            Product p = d.bySku(ShopData.str(g, "sku"));
            if (p == null || !p.onSale) continue;
            goods.add(Json.obj("product_id", p.id, "sku", p.sku, "beginTime", String.valueOf(times[ShopData.num(g, "session") % 3]),
                    "name", p.fullName(), "subtitle", p.subtitle, "image", p.images.get(0),
                    "buyingPrice", ShopData.str(g, "price"), "market_price", Json.money(p.marketPrice), "quantity", String.valueOf(p.stock)));
        }
        Map<String, Object> out = Json.obj("rushbuyGoods", goods);
        List<Object> ranges = new ArrayList<>();
        for (Object t : (List<Object>) fs.get("ranges")) ranges.add(Json.obj("text", t));
        out.put("ranges", ranges);
        List<Object> rec = (List<Object>) fs.get("recommend");
        for (int i = 0; i < 4; i++) {
            List<Object> items = new ArrayList<>();
            for (Object sku : i < rec.size() ? (List<Object>) rec.get(i) : List.of()) {
                Product p = d.bySku((String) sku);
                if (p != null && p.onSale) items.add(item(p));
            }
            out.put("recommendationGoods_" + (i + 1), items);
        }
        return out;
    }

    // ---- categories and brands ----

    private Object topCategories(Req r) {
        List<Object> out = new ArrayList<>();
        for (Category c : d.topCategories) {
            List<Object> subs = new ArrayList<>();
            for (Category s : c.children) {
                subs.add(Json.obj("category_id", s.id, "name", s.name, "sort_order", String.valueOf(s.sort), "level", String.valueOf(s.level)));
            }
            out.add(Json.obj("category_id", c.id, "name", c.name, "sort_order", String.valueOf(c.sort), "subcategory", subs));
        }
        return out;
    }

    private Object brandList(Req r) {
        Map<String, List<Object>> byLetter = new TreeMap<>(Comparator.comparing((String k) -> !k.matches("[A-Z]")).thenComparing(k -> k));
        for (Brand b : d.brands.values()) {
            byLetter.computeIfAbsent(b.letter.toUpperCase(), k -> new ArrayList<>()).add(Json.obj("brand_id", b.id, "name", b.name));
        }
        return new LinkedHashMap<String, Object>(byLetter);
    }

    private Object brandIndex(Req r) {
        Brand b = d.brands.get(r.need("brand_id", "品牌"));
        if (b == null) throw new Fail("品牌不存在");
        String categoryId = r.str("category_id");
        List<Product> all = new ArrayList<>(), shown = new ArrayList<>();
        for (Product p : d.listable()) {
            if (!p.brandId.equals(b.id)) continue;
            all.add(p);
            Category top = d.topOf(p.categoryId);
            if (categoryId.isEmpty() || p.categoryId.equals(categoryId) || (top != null && top.id.equals(categoryId))) shown.add(p);
        }
        sort(shown, r.str("order"));
        // one picture as a string: the app's getString would turn an array into one bogus URL
        Map<String, Object> info = Json.obj("brand_id", b.id, "name", b.name, "mobile_banner_url", b.banners.isEmpty() ? "" : r.abs(b.banners.get(0)));
        List<Object> coupons = new ArrayList<>();
        for (CouponTemplate t : d.couponTemplates.values()) {
            if (!t.brandId.equals(b.id) || ShopData.today().compareTo(t.end) > 0) continue;
            coupons.add(Json.obj("coupon_id", t.id, "name", t.name, "description", t.description, "discount_coupon", Json.money(t.amount),
                    "min_buy_amount", Json.money(t.min), "limit_num", "1", "discount", Json.money(t.amount)));
        }
        Map<String, Object> tree = new LinkedHashMap<>();
        for (Product p : all) {
            Category top = d.topOf(p.categoryId);
            Category leaf = d.categories.get(p.categoryId);
            if (top == null || leaf == null) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> node = (Map<String, Object>) tree.computeIfAbsent(top.id, k -> Json.obj("name", top.name, "data", new ArrayList<>()));
            @SuppressWarnings("unchecked")
            List<Object> data = (List<Object>) node.get("data");
            Map<String, Object> entry = Json.obj("category_id", leaf.id, "name", leaf.name);
            if (!data.contains(entry)) data.add(entry);
        }
        return Json.obj("brand_info", info, "coupon_list", coupons,
                "prduct", Json.obj("totalPages", pages(shown.size()), "totalrows", String.valueOf(shown.size()), "data", page(shown, r.num("page", 1))),
                "category_tree", tree);
    }

    // ---- product lists ----

    private Object listByCategory(Req r) {
        String id = r.need("category_id", "分类");
        Category c = d.categories.get(id);
        if (c == null) for (Category k : d.categories.values()) if (k.name.equals(id)) c = k;
        if (c == null) throw new Fail("分类不存在");
        Set<String> ids = d.categoryTree(c);
        List<Product> inCategory = new ArrayList<>();
        for (Product p : d.listable()) if (ids.contains(p.categoryId)) inCategory.add(p);
        List<String> filters = c.filters.isEmpty() && d.topOf(c.id) != null ? d.topOf(c.id).filters : c.filters;
        List<Object> attrs = new ArrayList<>();
        List<String> attrNames = new ArrayList<>();
        for (String name : filters) {
            Set<String> values = new LinkedHashSet<>();
            for (Product p : inCategory) if (p.attrs.containsKey(name)) values.add(p.attrs.get(name));
            if (values.isEmpty()) continue;
            List<Object> vs = new ArrayList<>();
            vs.add(Json.obj("attribute_set_id", "0", "value", "全部"));
            for (String v : values) vs.add(Json.obj("attribute_set_id", v, "value", v));
            attrs.add(Json.obj("attribute_name", name, "attribute_values", vs));
            attrNames.add(name);
        }
        List<Product> shown = new ArrayList<>();
        for (Product p : inCategory) {
            boolean ok = true;
            for (int i = 0; i < attrNames.size(); i++) {
                String v = r.str("attr" + (i + 1));
                if (!v.isEmpty() && !v.equals("0") && !v.equals("全部") && !v.equals(p.attrs.get(attrNames.get(i)))) ok = false;
            }
            if (ok) shown.add(p);
        }
        sort(shown, r.str("order"));
        return Json.obj("category_id", c.id, "category_name", c.name, "cate_attrs", attrs,
                "prduct", Json.obj("totalPages", pages(shown.size()), "totalrows", String.valueOf(shown.size()), "data", page(shown, r.num("page", 1))));
    }

    private Object search(Req r) {
        String q = r.str("query").toLowerCase();
        String brand = r.str("brand"), category = r.str("category");
        List<Product> matches = new ArrayList<>();
        Set<String> brands = new LinkedHashSet<>(), cats = new LinkedHashSet<>();
        for (Product p : d.listable()) {
            Brand b = d.brands.get(p.brandId);
            Category leaf = d.categories.get(p.categoryId), top = d.topOf(p.categoryId);
            String text = (p.fullName() + " " + p.subtitle + " " + p.tags + " " + (b == null ? "" : b.name) + " "
                    + (leaf == null ? "" : leaf.name) + " " + (top == null ? "" : top.name)).toLowerCase();
            if (!text.contains(q)) continue;
            if (b != null) brands.add(b.name);
            if (leaf != null) cats.add(leaf.name);
            boolean brandOk = brand.isEmpty() || brand.equals("不限") || (b != null && b.name.equals(brand));
            boolean catOk = category.isEmpty() || category.equals("不限") || (leaf != null && leaf.name.equals(category))
                    || (top != null && top.name.equals(category));
            if (brandOk && catOk) matches.add(p);
        }
        sort(matches, r.str("sort"));
        return Json.obj("totalPages", pages(matches.size()), "totalrows", String.valueOf(matches.size()),
                "data", Json.obj("products", page(matches, r.num("page", 1)), "brand", new ArrayList<>(brands), "category", new ArrayList<>(cats)));
    }

    /** Without "label": the tabs. With it: that tab's products, or all products shuffled for "". */
    private Object wander(Req r) {
        List<Map<String, Object>> tabs = ShopData.maps(d.seed.get("wander"));
        if (!r.has("label")) {
            List<Object> floors = new ArrayList<>();
            for (Map<String, Object> t : tabs) floors.add(Json.obj("label", t.get("label"), "name", t.get("name")));
            return Json.obj("floor", floors);
        }
        String label = r.str("label");
        List<Product> l = new ArrayList<>();
        if (label.isEmpty()) {
            l.addAll(d.listable());
            Collections.shuffle(l, new Random(shuffleSeed));
        } else {
            Map<String, Object> tab = null;
            for (Map<String, Object> t : tabs) if (label.equals(t.get("label"))) tab = t;
            if (tab == null) throw new Fail("栏目不存在");
            Set<String> ids = new LinkedHashSet<>();
            for (Object cid : (List<?>) tab.get("categories")) {
                Category c = d.categories.get(cid);
                if (c != null) ids.addAll(d.categoryTree(c));
            }
            for (Product p : d.listable()) if (ids.contains(p.categoryId)) l.add(p);
            sort(l, "1");
        }
        return Json.obj("totalPages", pages(l.size()), "products", page(l, r.num("page", 1)));
    }

    // ---- product detail ----

    private Object detail(Req r) {
        Product p = d.bySku(r.need("sku", "商品编号"));
        if (p == null) throw new Fail("商品不存在");
        Shop shop = d.shops.get(p.shopId);
        StringBuilder html = new StringBuilder("<p>" + p.fullName() + " " + p.subtitle + "</p>");
        for (String img : p.images) html.append("<p><img src=\"").append(r.abs(img)).append("\"/></p>");
        List<Object> gifts = new ArrayList<>();
        for (Map.Entry<String, Integer> g : p.gifts.entrySet()) {
            Product gp = d.bySku(g.getKey());
            if (gp != null) gifts.add(Json.obj("image", gp.images.get(0), "product_id", gp.id, "sku", gp.sku, "name", gp.fullName(), "quantity", String.valueOf(g.getValue())));
        }
        List<Object> rules = new ArrayList<>();
        for (String s : p.salerules) rules.add(Json.obj("salerule_name", s));
        List<Object> others = new ArrayList<>();
        Category top = d.topOf(p.categoryId);
        for (Product o : d.listable()) {
            if (others.size() < 6 && o != p && top != null && top == d.topOf(o.categoryId)) others.add(item(o));
        }
        List<Object> core = new ArrayList<>();
        p.attrs.forEach((k, v) -> core.add(Json.obj("attribute_name", k, "value", v)));
        Map<String, Object> out = Json.obj("product_id", p.id, "sku", p.sku,
                "is_favorites", r.user != null && r.user.favourites.containsKey(p.id),
                "name", p.name, "suffix", p.suffix, "subtitle", p.subtitle, "image_data", p.images,
                "product_config", variants(p), "description", List.of(html.toString()),
                "quantity", p.stock, "price", Json.money(p.unitPrice()), "market_price", Json.money(p.marketPrice),
                "point", String.valueOf(p.point), "shipping_code", shippingCode(p), "manufacturer_hotline", shop.hotline,
                "product_tags", p.tags, "gift", gifts, "salerule", rules, "other_product", others, "attribute_core", core,
                "on_sale", p.onSale ? "1" : "0");
        if (!"0".equals(p.shopId)) {
            out.put("manufacturer_name", shop.name);
            out.put("manufacturer_id", shop.id);
        }
        return out;
    }

    /** One group per option name over the product's variants; isset "2" marks this product's value. */
    private List<Object> variants(Product p) {
        List<Object> groups = new ArrayList<>();
        if (p.group.isEmpty()) return groups;
        List<Product> siblings = new ArrayList<>();
        for (Product o : d.products.values()) if (o.group.equals(p.group)) siblings.add(o);
        for (String name : p.options.keySet()) {
            Map<String, String> valueToSku = new LinkedHashMap<>();
            for (Product o : siblings) {
                String v = o.options.get(name);
                if (v == null) continue;
                boolean sameOthers = true;
                for (Map.Entry<String, String> e : p.options.entrySet()) {
                    if (!e.getKey().equals(name) && !e.getValue().equals(o.options.get(e.getKey()))) sameOthers = false;
                }
                if (sameOthers || !valueToSku.containsKey(v)) valueToSku.put(v, o.sku);
            }
            List<Object> values = new ArrayList<>();
            valueToSku.forEach((v, sku) -> values.add(Json.obj("attribute_name", name, "isset", v.equals(p.options.get(name)) ? "2" : "1", "value", v, "sku", sku)));
            groups.add(values);
        }
        return groups;
    }

    private Object freight(Req r) {
        Region province = d.regions.get(r.need("province_id", "省份"));
        Region city = d.regions.get(r.need("city_id", "城市"));
        if (province == null || city == null || !province.id.equals(city.parentId) || !"1".equals(province.parentId)) {
            throw new Fail("暂不支持配送到该地区");
        }
        Product p = d.bySku(r.need("sku", "商品编号"));
        if (p == null) throw new Fail("商品不存在");
        // the detail page sends its stock count as "quantity": the quote is for one piece
        Shop shop = d.shops.get(p.shopId);
        long fee = p.unitPrice() >= shop.freeOver ? 0 : shop.baseFee;
        return Json.obj("price", Json.money(fee), "province", province.name, "city", city.name);
    }
}
