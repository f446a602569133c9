/*
 * Declares one Retrofit GET on routes with from and to query parameters, emitting the decoded
 * journey list.
 */
package com.velbeno.yangonbusroutes;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server's calls: the journeys between two stops.
 */
public interface ApiInterface {

    @GET("routes")
    Observable<List<DetailJson>> getRoutes(@Query("from") String from, @Query("to") String to);
}
