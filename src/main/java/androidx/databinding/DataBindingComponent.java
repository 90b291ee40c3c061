package androidx.databinding;

/**
 * Written by the data binding compiler in a real build (the runtime references it but does not
 * ship it). It would declare getters for instance binding adapters; this app has none.
 */
public interface DataBindingComponent {
}
