/*
 * Declares a Retrofit PUT that sends a raw file body to a URL supplied by the caller.
 */
package com.da.nb2b.insurer.sdk.upload.data.network

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadFileService {

  @PUT
  suspend fun uploadFile(
      @Header("Content-Type") contentType: String,
      @Url uploadUrl: String,
      @Body file: RequestBody,
  ): Response<Unit>
}
