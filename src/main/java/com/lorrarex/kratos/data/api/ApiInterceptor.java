/*
 * OkHttp interceptor bound to one endpoint string that hands every request chain to
 * DataClient.proceedWithHeaders and returns whatever that produces.
 */
package com.lorrarex.kratos.data.api;

final class ApiInterceptor implements okhttp3.Interceptor {

    private final String endpoint;

    private ApiInterceptor(final String endpoint) {
        this.endpoint = endpoint;
    }

    public static okhttp3.Interceptor create(final String endpoint) {
        return new ApiInterceptor(endpoint);
    }

    @Override
    public okhttp3.Response intercept(final okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        return DataClient.proceedWithHeaders(endpoint, chain);

    }
}
