/*
 * Final class with no declared members; it cannot be subclassed.
 */
package com.zentavia.widget.resources;

public final class ResourceHolder {
}
