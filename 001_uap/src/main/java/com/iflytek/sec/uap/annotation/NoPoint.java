/*
 * Marker annotation with no members; only its presence carries meaning.
 */
package com.iflytek.sec.uap.annotation;

public @interface NoPoint {
}
