/*
 * Turns any Throwable from a network call into a NetworkErrorModel whose fields are all non-null
 * strings. An HttpException goes through toNetworkErrorDataModel, which fills in fixed data for
 * 401 and 403 and otherwise parses the response's error body with the injected Moshi. A
 * JsonDataException copies its message into every field. Any other throwable, or a body that
 * cannot be read, yields empty strings throughout.
 */
package com.welvizo.lib.core.error

import com.welvizo.lib.core.model.NetworkErrorModel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import retrofit2.HttpException

class NetworkErrorMapper @Inject constructor(
  val moshi: Moshi
) {

  fun map(throwable: Throwable): NetworkErrorModel {
    var errorDataModel: NetworkErrorDataModel? = null

    if (throwable is HttpException) {
      errorDataModel = toNetworkErrorDataModel(throwable)
    } else if (throwable is JsonDataException) {
      // A null localized message becomes "" in every field, so the result never holds null.
      return NetworkErrorModel(
          code = throwable.localizedMessage.orEmpty(),
          description = throwable.localizedMessage.orEmpty(),
          errorId = throwable.localizedMessage.orEmpty(),
          message = throwable.localizedMessage.orEmpty(),
          status = throwable.localizedMessage.orEmpty()
      )
    }

    // The errors list is not carried over; a null data model gives "" for each of the five fields.
    return NetworkErrorModel(
        code = errorDataModel?.code.orEmpty(),
        description = errorDataModel?.description.orEmpty(),
        errorId = errorDataModel?.errorId.orEmpty(),
        message = errorDataModel?.message.orEmpty(),
        status= errorDataModel?.status.orEmpty()
    )
  }

  private fun toNetworkErrorDataModel(httpException: HttpException): NetworkErrorDataModel? {
    // For 401 the code becomes "401" and the text fields come from the exception message.
    if (httpException.code() == HTTP_UNAUTHORIZED_CODE) {
      return NetworkErrorDataModel(
          code = HTTP_UNAUTHORIZED_CODE.toString(),
          description = httpException.message.orEmpty(),
          errorId = httpException.localizedMessage.orEmpty(),
          errors = emptyList(),
          message = httpException.message.orEmpty(),
          status = httpException.localizedMessage.orEmpty()
      )
    } else if (httpException.code() == HTTP_FORBIDDEN_CODE) {
      // A forbidden response always gets this fixed message.
      val backendErrorMessage = "It seems you're using a VPN, or we may not support your country. If you're on a VPN, please disable it to continue using our services."
      return NetworkErrorDataModel(
        code = HTTP_FORBIDDEN_CODE.toString(),
        description = backendErrorMessage,
        errorId = httpException.localizedMessage.orEmpty(),
        errors = emptyList(),
        message = backendErrorMessage,
        status = backendErrorMessage)
    } else {
      // A missing response, error body or source ends the safe-call chain with null. Any parse
      // exception is caught, and control then reaches the final return null. For example, a body
      // {"message":"Bad"} gives message "Bad", and map turns the other null fields into "".
      try {
        return httpException.response()
            ?.errorBody()
            ?.source()
            ?.let { bufferedSource ->
              moshi
                  .adapter(NetworkErrorDataModel::class.java)
                  .fromJson(bufferedSource)
            }
      } catch (e: Exception) {
        // An unreadable error body yields no data model.
      }
    }
    return null
  }

  companion object {
    private const val HTTP_UNAUTHORIZED_CODE = 401
    private const val HTTP_FORBIDDEN_CODE = 403
  }
}
