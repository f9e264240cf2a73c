/*
 * States for submitting a log request and loading hospitals, with success and error variants that
 * carry a result or a Throwable.
 */
package com.welvizo.insurer.sdk.log.domain.model

sealed class AdeptRequestLogStatus {
  object InProgress : AdeptRequestLogStatus()
  class SubmitRequestLogSuccess(val message: String) :
      AdeptRequestLogStatus()

  class SubmitRequestLogError(val throwable: Throwable) :
      AdeptRequestLogStatus()

  /**
   * hospitals defaults to empty, but both admission date numbers must be given.
   */
  class FetchHospitalsSuccess(
      val hospitals: List<HospitalFormModel> = emptyList(),
      val admissionDateBeforeToCurrentDate: Int,
      val admissionDatePriorToCurrentDate: Int
  ) : AdeptRequestLogStatus()

  class FetchHospitalsError(val throwable: Throwable) :
      AdeptRequestLogStatus()

  object OnPendingFileSuccess : AdeptRequestLogStatus()
}
