/*
 * Part of the stand-in for the shop backend that can't be had here (see ShopServer): accounts
 * (register with an SMS code, login with a session cookie, logout, password reset by phone or
 * e-mail code, personal info), addresses, regions and the points ledger.
 */
package com.belrenex.stubserver;

import com.belrenex.stubserver.ShopData.Address;
import com.belrenex.stubserver.ShopData.Code;
import com.belrenex.stubserver.ShopData.Fail;
import com.belrenex.stubserver.ShopData.Order;
import com.belrenex.stubserver.ShopData.PointLog;
import com.belrenex.stubserver.ShopData.Region;
import com.belrenex.stubserver.ShopData.User;
import com.belrenex.stubserver.ShopServer.Handler;
import com.belrenex.stubserver.ShopServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private static final String PHONE = "^1[3456789]\\d{9}$";
    private static final long CODE_LIFE = 10 * 60;

    private final ShopData d;

    AccountApi(ShopData d) {
        this.d = d;
    }

    void register(Map<String, Handler> routes) {
        routes.put("/api/user/login", this::login);
        routes.put("/api/user/logout", this::logout);
        routes.put("/api/user/register", this::registerUser);
        routes.put("/api/user/sendPhoneMsg", this::sendPhoneMsg);
        routes.put("/api/user/checkForgotPassword", this::checkForgotPassword);
        routes.put("/api/user/forgotPasswordTel", r -> sendResetCode(r, false));
        routes.put("/api/user/forgotPasswordEmail", r -> sendResetCode(r, true));
        routes.put("/api/user/checkVerifyCode", this::checkVerifyCode);
        routes.put("/api/user/resetPasswordTel", this::resetPassword);
        routes.put("/api/user/resetPasswordEmail", this::resetPassword);
        routes.put("/api/user/info", this::info);
        routes.put("/api/address/list", this::addressList);
        routes.put("/api/address/add", r -> saveAddress(r, false));
        routes.put("/api/address/edit", r -> saveAddress(r, true));
        routes.put("/api/address/delete", this::deleteAddress);
        routes.put("/api/region/children", this::regionChildren);
        routes.put("/api/region/cityList", this::cityList);
        routes.put("/api/point/detail", this::pointDetail);
    }

    // ---- account ----

    private Object login(Req r) {
        String username = r.need("username", "用户名");
        String password = r.need("password", "密码");
        User u = d.userByName(username);
        if (u == null) throw new Fail("用户不存在");
        if (!ShopData.hash(u.salt, password).equals(u.hash)) throw new Fail("密码错误");
        String sid = d.token(16);
        d.sessions.put(sid, u.id);
        r.setCookie = "sid=" + sid + "; Path=/; HttpOnly";
        return Json.obj("customer_id", u.id, "username", u.telephone);
    }

    private Object logout(Req r) {
        if (r.sid != null) d.sessions.remove(r.sid);
        r.setCookie = "sid=; Path=/; Max-Age=0";
        return Json.obj();
    }

    private Object sendPhoneMsg(Req r) {
        String phone = r.need("telephone", "手机号码");
        if (!phone.matches(PHONE)) throw new Fail("手机号码格式不正确");
        if (d.userByName(phone) != null) throw new Fail("该手机号已注册");
        issue(phone, "register");
        return Json.obj();
    }

    private Object registerUser(Req r) {
        String phone = r.need("telephone", "手机号码");
        String password = r.need("password", "密码");
        String code = r.need("verifycode", "验证码");
        if (!phone.matches(PHONE)) throw new Fail("手机号码格式不正确");
        if (d.userByName(phone) != null) throw new Fail("该手机号已注册");
        checkPassword(password);
        check(phone, "register", code);
        d.codes.remove(phone);
        User u = d.newUser(phone, password, true);
        return Json.obj("customer_id", u.id);
    }

    private Object checkForgotPassword(Req r) {
        User u = account(r);
        Map<String, Object> m = Json.obj("telephone", ShopData.mask(u.telephone));
        if (!u.email.isEmpty()) m.put("email", ShopData.maskEmail(u.email));
        return m;
    }

    private Object sendResetCode(Req r, boolean email) {
        User u = account(r);
        if (email && u.email.isEmpty()) throw new Fail("该账号未绑定邮箱");
        issue(email ? u.email : u.telephone, "reset");
        return Json.obj();
    }

    private Object checkVerifyCode(Req r) {
        User u = account(r);
        String code = r.need("verifycode", "验证码");
        check(target(r, u), "reset", code).verified = true;
        return Json.obj();
    }

    private Object resetPassword(Req r) {
        User u = account(r);
        String code = r.need("verifycode", "验证码");
        String password = r.need("password", "新密码");
        checkPassword(password);
        String target = target(r, u);
        check(target, "reset", code);
        d.codes.remove(target);
        u.hash = ShopData.hash(u.salt, password);
        d.sessions.values().removeIf(id -> id.equals(u.id));
        return Json.obj();
    }

    private Object info(Req r) {
        User u = r.user();
        return Json.obj("customer_id", u.id, "username", u.telephone, "point", String.valueOf(u.point), "growthLevel", d.level(u));
    }

    private User account(Req r) {
        User u = d.userByName(r.need("username", "用户名"));
        if (u == null) throw new Fail("该账号不存在");
        return u;
    }

    private static String target(Req r, User u) {
        return "email".equals(r.str("type")) ? u.email : u.telephone;
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) throw new Fail("密码长度应为6-20位");
    }

    /** Makes and "sends" a new 6-digit code; with no SMS or mail gateway it is logged and kept for tests. */
    private void issue(String target, String purpose) {
        Code c = new Code();
        c.code = String.format("%06d", d.random.nextInt(1_000_000));
        c.purpose = purpose;
        c.expires = ShopData.now() + CODE_LIFE;
        d.codes.put(target, c);
        System.out.println("[shop stand-in] " + purpose + " code for " + target + ": " + c.code);
    }

    private Code check(String target, String purpose, String code) {
        Code c = d.codes.get(target);
        if (c == null || !c.purpose.equals(purpose)) throw new Fail("请先获取验证码");
        if (c.expires < ShopData.now()) throw new Fail("验证码已过期，请重新获取");
        if (!c.code.equals(code)) throw new Fail("验证码错误");
        return c;
    }

    // ---- addresses ----

    static Map<String, Object> addressJson(Address a) {
        return Json.obj("address_id", a.id, "realname", a.realname, "telephone", a.telephone, "province", a.province,
                "city", a.city, "area", a.area, "street", a.street, "address", a.address, "postcode", a.postcode,
                "default", String.valueOf(a.isDefault), "isDefault", a.isDefault ? 1 : 0);
    }

    /** The user's addresses, the default one first. */
    static List<Address> sorted(User u) {
        List<Address> l = new ArrayList<>();
        for (Address a : u.addresses) if (a.isDefault) l.add(a);
        for (Address a : u.addresses) if (!a.isDefault) l.add(a);
        return l;
    }

    private Object addressList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Address a : sorted(r.user())) out.add(addressJson(a));
        return out;
    }

    private Object saveAddress(Req r, boolean edit) {
        User u = r.user();
        Address a = edit ? address(u, r.need("address_id", "地址")) : new Address();
        String realname = r.need("realname", "收货人");
        String phone = r.need("telephone", "手机号码");
        if (!phone.matches("^1\\d{10}$")) throw new Fail("手机号码格式不正确");
        String province = r.need("province", "省份");
        String city = r.need("city", "城市");
        String area = r.need("area", "区县");
        String street = r.str("street");
        String detail = r.need("address", "详细地址");
        Region p = d.childByName(d.root, province);
        Region c = d.childByName(p, city);
        Region ar = d.childByName(c, area);
        if (ar == null || (!street.isEmpty() && !ar.children.isEmpty() && d.childByName(ar, street) == null)) {
            throw new Fail("所在地区不正确");
        }
        a.realname = realname; a.telephone = phone; a.province = province; a.city = city; a.area = area;
        a.street = street; a.address = detail; a.postcode = r.str("postcode");
        if (!edit) {
            a.id = d.nextId();
            u.addresses.add(a);
        }
        if ("true".equals(r.str("is_default")) || u.addresses.size() == 1) {
            for (Address o : u.addresses) o.isDefault = o == a;
        } else if (a.isDefault) {
            a.isDefault = false;
            promoteDefault(u);
        }
        return Json.obj("address_id", a.id);
    }

    private Object deleteAddress(Req r) {
        User u = r.user();
        Address a = address(u, r.need("address_id", "地址"));
        u.addresses.remove(a);
        if (a.isDefault) promoteDefault(u);
        return Json.obj();
    }

    private static void promoteDefault(User u) {
        for (Address o : u.addresses) if (o.isDefault) return;
        if (!u.addresses.isEmpty()) u.addresses.get(0).isDefault = true;
    }

    private static Address address(User u, String id) {
        for (Address a : u.addresses) if (a.id.equals(id)) return a;
        throw new Fail("地址不存在");
    }

    // ---- regions ----

    private Object regionChildren(Req r) {
        Region parent = d.regions.get(r.need("id", "地区"));
        if (parent == null) throw new Fail("地区不存在");
        Map<String, Object> out = new LinkedHashMap<>();
        for (Region c : parent.children) out.put(c.id, c.name);
        return out;
    }

    private Object cityList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Region p : d.root.children) {
            List<Object> cities = new ArrayList<>();
            for (Region c : p.children) cities.add(Json.obj("city_id", c.id, "city", c.name));
            out.add(Json.obj("province_id", p.id, "province", p.name, "city_list", cities));
        }
        return out;
    }

    // ---- points ----

    private Object pointDetail(Req r) {
        User u = r.user();
        int page = Math.max(0, r.num("p", 0));
        int frozen = 0;
        for (Order o : d.orders) if (o.userId.equals(u.id) && o.status.equals("pending")) frozen += o.usedPoint;
        List<Object> list = new ArrayList<>();
        for (int i = page * 20; i < Math.min(u.pointLogs.size(), page * 20 + 20); i++) {
            PointLog l = u.pointLogs.get(i);
            list.add(Json.obj("created", ShopData.time(l.time), "point", String.valueOf(l.point), "remark", l.remark));
        }
        return Json.obj("point", String.valueOf(u.point), "frozenPoint", String.valueOf(frozen), "pointList", list);
    }
}
