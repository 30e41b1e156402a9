/*
 * Builds a Koin module for fetching movie videos, as a chain: an OkHttp client adds an API-TOKEN
 * header and timeouts, Retrofit uses it with Gson, and the generated VideoApiService feeds a
 * repository and then a use case. All five definitions share one qualifier, and Koin finds each by
 * type plus qualifier.
 */
package com.galrevel.movieworld.di

import com.galrevel.movieworld.data.repository.VideoRepositoryImpl
import com.galrevel.movieworld.domain.repository.VideoRepository
import com.galrevel.movieworld.domain.usecase.video.GetMovieVideosUseCase
import com.galrevel.movieworld.service.VideoApiService
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val videoNetworkModule = module {
    single(named("video_url")) { createVideosRepository(get(named("video_url"))) }
    single(named("video_url")) { createVideoService(get(named("video_url"))) }
    // createdAtStart builds this Retrofit and, through get, its client when Koin starts, so a
    // malformed base URL fails at startup instead of on first use.
    single(named("video_url"), createdAtStart = true) { createVideoRetrofit(get(named("video_url")) , "https://videocdn.tv/api/") }
    single(named("video_url"), createdAtStart = true) { createVideoOkHttpClient()}
    single(named("video_url")) { createGetMovieVideosUseCase(get(named("video_url"))) }
}

fun createVideosRepository(videoApiService: VideoApiService): VideoRepository {
    return VideoRepositoryImpl(videoApiService)
}

fun createGetMovieVideosUseCase(videoRepository: VideoRepository): GetMovieVideosUseCase {
    return GetMovieVideosUseCase(videoRepository)
}

fun createVideoService(retrofit: Retrofit): VideoApiService {
    return retrofit.create(VideoApiService::class.java)
}

fun createVideoOkHttpClient(): OkHttpClient {
    // Configured but never attached to the client
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

    val builder = OkHttpClient.Builder()
    // Each request is rebuilt with the header added before proceeding, so every call made through
    // this client carries it.
    builder.addInterceptor { chain: Interceptor.Chain ->
        val request = chain.request().newBuilder()
            .addHeader("API-TOKEN", "YOUR_API_TOKEN")
            .build()
        chain.proceed(request)
    }

    // The builder methods change the builder in place, so their return values need not be kept.
    builder
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)

    return builder.build()
}

/**
 * Retrofit rejects a base URL that lacks a trailing slash.
 */
fun createVideoRetrofit(okHttpClient: OkHttpClient, url: String): Retrofit {
    return Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
