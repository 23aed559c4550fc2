package app.api;

public interface AdThresholdListener {

    /**
     * Callback without arguments; implementers reload whatever state they own.
     */
    void refresh();
}
