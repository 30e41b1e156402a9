/*
 * Wires a Koin module that builds the networking chain and the movie use cases, all registered
 * under the "base_url" qualifier. Each use case asks for the repository, the repository for the
 * API service, the service for Retrofit, and Retrofit for the OkHttp client. The top-level factory
 * functions do the actual construction, and the module definitions only resolve each one's
 * dependency. Each `single` is built once, on first request, so the order of definitions in the
 * block does not matter.
 */
package com.galrevel.movieworld.di

import com.galrevel.movieworld.data.repository.MoviesRepositoryImpl
import com.galrevel.movieworld.domain.repository.MoviesRepository
import com.galrevel.movieworld.domain.usecase.info.FilterMoviesUseCase
import com.galrevel.movieworld.domain.usecase.info.GetFiltersUseCase
import com.galrevel.movieworld.domain.usecase.info.GetMovieDetailsUseCase
import com.galrevel.movieworld.domain.usecase.info.GetMovieSimilarUseCase
import com.galrevel.movieworld.domain.usecase.info.GetMovieStaffUseCase
import com.galrevel.movieworld.domain.usecase.info.GetMovieTrailersUseCase
import com.galrevel.movieworld.domain.usecase.info.GetMoviesUseCase
import com.galrevel.movieworld.domain.usecase.info.GetStaffDetailsUseCase
import com.galrevel.movieworld.domain.usecase.info.SearchMoviesUseCase
import com.galrevel.movieworld.service.BaseApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Used in seconds for both the connect and the read timeout in createOkHttpClient, so each phase
 * may take up to 30 seconds before the call fails.
 */
const val TIME_OUT: Long = 30
private const val url: String = "https://kinopoiskapiunofficial.tech/api/"
/**
 * Attached as the X-API-KEY header to every request that passes through the client built by
 * createOkHttpClient.
 */
private const val apiKey: String = "YOUR_API_KEY"

/**
 * Each definition is fetched with the "base_url" qualifier; a lookup by type alone does not match
 * these named definitions.
 */
val baseNetworkModule: Module = module {
    single<BaseApiService>(named("base_url")) {
        createService(
            retrofit = get(named("base_url"))
        )
    }

    // With override = true, this definition replaces any earlier Retrofit definition with the same
    // type and qualifier when modules load, instead of raising a conflict.
    single<Retrofit>(named("base_url"), override = true) {
        createRetrofit(
            okHttpClient = get(named("base_url")),
            url = url
        )
    }

    // Overrides like the Retrofit definition, so the whole network stack is one shared client
    // instance.
    single<OkHttpClient>(named("base_url"), override = true) {
        createOkHttpClient()
    }

    single {
        GsonConverterFactory.create()
    }

    single<GetMoviesUseCase>(named("base_url")) {
        createGetMoviesUseCase(get(named("base_url")))
    }

    single<FilterMoviesUseCase>(named("base_url")) {
        createFilterMoviesUseCase(get(named("base_url")))
    }

    single<GetFiltersUseCase>(named("base_url")) {
        createGetFiltersUseCase(get(named("base_url")))
    }

    single<SearchMoviesUseCase>(named("base_url")) {
        createSearchMoviesUseCase(get(named("base_url")))
    }

    single<GetMovieDetailsUseCase>(named("base_url")) {
        createGetMovieDetailsUseCase(get(named("base_url")))
    }

    single<GetMovieStaffUseCase>(named("base_url")) {
        createGetMovieStaffUseCase(get(named("base_url")))
    }

    single<GetMovieTrailersUseCase>(named("base_url")) {
        createGetMovieTrailersUseCase(get(named("base_url")))
    }

    single<GetMovieSimilarUseCase>(named("base_url")) {
        createGetMovieSimilarUseCase(get(named("base_url")))
    }

    single<GetStaffDetailsUseCase>(named("base_url")) {
        createGetStaffDetailsUseCase(get(named("base_url")))
    }

    // One repository instance is shared by all nine use cases above, since each resolves this same
    // named singleton.
    single<MoviesRepository>(named("base_url")) {
        createMoviesRepository(get(named("base_url")))
    }
}

/**
 * Retrofit generates the implementation of the BaseApiService interface from its annotations; the
 * result uses the base URL and client of the given Retrofit instance.
 */
fun createService(retrofit: Retrofit): BaseApiService {
    return retrofit.create(BaseApiService::class.java)
}

fun createOkHttpClient(): OkHttpClient {
    val logInterseptor = HttpLoggingInterceptor()
    logInterseptor.level = HttpLoggingInterceptor.Level.BASIC
    val httpClient = OkHttpClient.Builder()

    // OkHttp requests are immutable, so the header is added to a copy from newBuilder, and that
    // copy is what proceed sends on.
    httpClient.addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val requestBuilder = request.newBuilder()
            requestBuilder.addHeader("X-API-KEY", apiKey)
            val newRequest = requestBuilder.build()
            return chain.proceed(newRequest)
        }

    })

    // Only connect and read timeouts are set here; the write timeout keeps OkHttp's default.
    return httpClient
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .build()
}

/**
 * Retrofit rejects a base URL whose path does not end in "/", so relative endpoint paths in
 * BaseApiService resolve under it.
 */
fun createRetrofit(okHttpClient: OkHttpClient, url: String): Retrofit {
    return Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/**
 * Gives the repository the named API service, which is its only dependency.
 */
fun createMoviesRepository(baseApiService: BaseApiService): MoviesRepository {
    return MoviesRepositoryImpl(
        baseApiService = baseApiService
    )
}

/**
 * Each use case factory from here down has the same shape: it takes the shared repository and
 * passes it to the use case constructor.
 */
fun createGetMoviesUseCase(moviesRepository: MoviesRepository): GetMoviesUseCase {
    return GetMoviesUseCase(
        moviesRepository = moviesRepository
    )
}

fun createFilterMoviesUseCase(moviesRepository: MoviesRepository): FilterMoviesUseCase {
    return FilterMoviesUseCase(
        moviesRepository = moviesRepository
    )
}

fun createGetFiltersUseCase(moviesRepository: MoviesRepository): GetFiltersUseCase {
    return GetFiltersUseCase(
        moviesRepository = moviesRepository
    )
}

fun createSearchMoviesUseCase(moviesRepository: MoviesRepository): SearchMoviesUseCase {
    return SearchMoviesUseCase(
        moviesRepository = moviesRepository
    )
}

fun createGetMovieDetailsUseCase(moviesRepository: MoviesRepository): GetMovieDetailsUseCase {
    return GetMovieDetailsUseCase(
        moviesRepository = moviesRepository
    )
}

fun createGetMovieStaffUseCase(moviesRepository: MoviesRepository): GetMovieStaffUseCase {
    return GetMovieStaffUseCase(
        moviesRepository = moviesRepository
    )
}

fun createGetMovieTrailersUseCase(moviesRepository: MoviesRepository): GetMovieTrailersUseCase {
    return GetMovieTrailersUseCase(
        moviesRepository = moviesRepository
    )
}

fun createGetMovieSimilarUseCase(moviesRepository: MoviesRepository): GetMovieSimilarUseCase {
    return GetMovieSimilarUseCase(
        moviesRepository = moviesRepository
    )
}

fun createGetStaffDetailsUseCase(moviesRepository: MoviesRepository): GetStaffDetailsUseCase {
    return GetStaffDetailsUseCase(
        moviesRepository = moviesRepository
    )
}
