/*
 * Builds each backend address by appending a fixed path to one base string. Every constant is
 * computed once, when the class is first loaded. Callers read the constants directly. Several
 * paths appear under two names, so they have to be changed in pairs.
 */
package com.belrenex.common;

/**
 * Addresses of the shop backend. Every address hangs off one base, read from the system property
 * "belrenex.api.base" (the start command and the tests point it at the backend on this machine).
 */
public final class ApiUrls {
    public static final String BASE = System.getProperty("belrenex.api.base", "http://localhost:8080");

    public static final String loginUrl = BASE + "/api/user/login";
    public static final String logoutUrl = BASE + "/api/user/logout";
    public static final String registerUrl = BASE + "/api/user/register";
    public static final String sendPhoneMsgUrl = BASE + "/api/user/sendPhoneMsg";
    public static final String checkForgotPasswordUrl = BASE + "/api/user/checkForgotPassword";
    public static final String forgotPasswordTelUrl = BASE + "/api/user/forgotPasswordTel";
    public static final String forgotPasswordEmailUrl = BASE + "/api/user/forgotPasswordEmail";
    public static final String checkVerifyCodeUrl = BASE + "/api/user/checkVerifyCode";
    public static final String resetPasswordTelUrl = BASE + "/api/user/resetPasswordTel";
    public static final String resetPasswordEmailUrl = BASE + "/api/user/resetPasswordEmail";
    public static final String userInfoUrl = BASE + "/api/user/info";
    public static final String addressListUrl = BASE + "/api/address/list";
    public static final String addAddressUrl = BASE + "/api/address/add";
    public static final String editAddressUrl = BASE + "/api/address/edit";
    public static final String delAddressUrl = BASE + "/api/address/delete";
    public static final String subRegionListUrl = BASE + "/api/region/children";
    /**
     * Upper-case and camelCase names here are both plain String constants built the same way.
     */
    public static final String CITY_LIST = BASE + "/api/region/cityList";
    public static final String topBannerListUrl = BASE + "/api/home/banners";
    public static final String appHomeUrl = BASE + "/api/home/floors";
    public static final String rushBuyUrl = BASE + "/api/home/rushBuy";
    /**
     * Not an API call but a static image under the same base, so it moves along with the base.
     */
    public static final String bannerImageUrl = BASE + "/static/rushbuy-banner.jpg";
    public static final String topCategoryUrl = BASE + "/api/category/top";
    public static final String brandListUrl = BASE + "/api/brand/list";
    public static final String brandIndexUrl = BASE + "/api/brand/index";
    public static final String productListByCategoryUrl = BASE + "/api/product/listByCategory";
    public static final String searchProductUrl = BASE + "/api/product/search";
    public static final String randomProductListUrl = BASE + "/api/product/random";
    public static final String PRODUCT_INFO_BY_SKU = BASE + "/api/product/infoBySku";
    public static final String FREIGHT_PRICE = BASE + "/api/product/freight";
    /**
     * Same address as CART_LIST; a change to the cart list path has to be made in both.
     */
    public static final String getCartUrl = BASE + "/api/cart/list";
    public static final String CART_LIST = BASE + "/api/cart/list";
    /**
     * Same address as CART_PRODUCT_ADD, so the two must be kept identical.
     */
    public static final String addToCartUrl = BASE + "/api/cart/addToCart";
    public static final String CART_PRODUCT_ADD = BASE + "/api/cart/addToCart";
    public static final String CART_ADD_ORDER = BASE + "/api/cart/buyNow";
    public static final String editCartUrl = BASE + "/api/cart/edit";
    public static final String delCartUrl = BASE + "/api/cart/delete";
    public static final String selectedProductsUrl = BASE + "/api/cart/select";
    public static final String productsUrl = BASE + "/api/cart/stock";
    public static final String genOrderUrl = BASE + "/api/order/preview";
    public static final String calGrandPriceUrl = BASE + "/api/order/quote";
    public static final String saveOrderUrl = BASE + "/api/order/save";
    public static final String orderListUrl = BASE + "/api/order/list";
    /**
     * Shares its address with ORDER_INFO; keep the two paths identical.
     */
    public static final String orderInfoUrl = BASE + "/api/order/info";
    public static final String ORDER_INFO = BASE + "/api/order/info";
    public static final String cancelOrderUrl = BASE + "/api/order/cancel";
    public static final String confirmReceiptUrl = BASE + "/api/order/confirmReceipt";
    public static final String pendingPaymentUrl = BASE + "/api/pay/pending";
    public static final String aliQuickPayUrl = BASE + "/api/pay/aliQuickPay";
    public static final String webChatPayUrl = BASE + "/api/pay/webChatPay";
    public static final String addCommentUrl = BASE + "/api/comment/add";
    public static final String productCommentListUrl = BASE + "/api/comment/list";
    /**
     * setFavoriteUrl and FAVORITE_PRODUCT_ADD share one address, as do cancelFavoriteUrl and
     * FAVORITE_PRODUCT_CANCEL below, so edit each pair together.
     */
    public static final String setFavoriteUrl = BASE + "/api/favorite/setFavoriteByPid";
    public static final String FAVORITE_PRODUCT_ADD = BASE + "/api/favorite/setFavoriteByPid";
    public static final String cancelFavoriteUrl = BASE + "/api/favorite/cancel";
    public static final String FAVORITE_PRODUCT_CANCEL = BASE + "/api/favorite/cancel";
    public static final String favoriteListUrl = BASE + "/api/favorite/list";
    public static final String couponListUrl = BASE + "/api/coupon/list";
    public static final String redPacketListUrl = BASE + "/api/redpacket/list";
    public static final String pointDetailUrl = BASE + "/api/point/detail";
    public static final String salesReturnListUrl = BASE + "/api/rma/list";
    public static final String rmaApplyUrl = BASE + "/api/rma/apply";
    public static final String rmaApplySubmitUrl = BASE + "/api/rma/submit";
    public static final String feedbackUrl = BASE + "/api/feedback/add";
    public static final String uploadImageUrl = BASE + "/api/upload/image";
}
