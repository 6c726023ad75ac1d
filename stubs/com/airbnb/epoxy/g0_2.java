// Epoxy's GeneratedModel under its minified name.
package com.airbnb.epoxy;

public interface g0_2<T> extends GeneratedModel<T> {
}
