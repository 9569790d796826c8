package com.belrenex.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of {@link StringPair} items, e.g. a province (title = id, subtitle = name) with its cities.
 */
public class ItemGroup {
    public String title;
    public String subtitle;
    public List items = new ArrayList();
}
