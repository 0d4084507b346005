package com.lorrarex.kratos.data.api;

final class ApiInterceptor implements okhttp3.u_2 {

    private final String endpoint;

    private ApiInterceptor(final String endpoint) {
        this.endpoint = endpoint;
    }

    public static okhttp3.u_2 create(final String endpoint) {
        return new ApiInterceptor(endpoint);
    }

    /**
     * All the interception logic lives in DataClient; this class only holds the endpoint for it.
     */
    @Override
    public okhttp3.ab a(final okhttp3.u_2.a_2 chain) {
        return DataClient.access$4200(endpoint, chain);

    }
}
