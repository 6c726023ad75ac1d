// Epoxy's EpoxyController under its minified name.
package com.airbnb.epoxy;

public abstract class p extends EpoxyController {
}
