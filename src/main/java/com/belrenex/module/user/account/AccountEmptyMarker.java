/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.belrenex.module.user.account;

class AccountEmptyMarker {
}
