/*
 * Stands in for the shrunk class com.a.a.a.b of the same page transformer library (the "_2" is an
 * artefact of how the sources were recovered); its callers use it as PagerTransformer is used.
 */
package com.a.a.a;

public class b_2 extends PagerTransformer {
}
