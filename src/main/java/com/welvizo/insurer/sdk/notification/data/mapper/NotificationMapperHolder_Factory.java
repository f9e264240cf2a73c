/*
 * Assembles a NotificationMapperHolder from five Mapper objects: list-request model to API
 * request, list API response to model, delete API response to model, update-request model to API
 * request, and update API response to model. Each mapper arrives through its own Provider kept in
 * a final field. get() pulls one mapper from each provider and passes them, in that fixed order,
 * to newInstance, which calls the holder's constructor. create() wires the providers exactly as
 * the constructor does, and the static newInstance takes mappers directly, with no providers
 * involved.
 */
package com.welvizo.insurer.sdk.notification.data.mapper;

import com.welvizo.insurer.sdk.notification.data.network.model.request.NotificationListApiRequest;
import com.welvizo.insurer.sdk.notification.data.network.model.request.UpdateNotificationApiRequest;
import com.welvizo.insurer.sdk.notification.data.network.model.response.DeleteNotificationApiResponse;
import com.welvizo.insurer.sdk.notification.data.network.model.response.NotificationListApiResponse;
import com.welvizo.insurer.sdk.notification.data.network.model.response.UpdateNotificationApiResponse;
import com.welvizo.insurer.sdk.notification.domain.model.DeleteNotificationModel;
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListModel;
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel;
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel;
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationMapperHolder_Factory implements Factory<NotificationMapperHolder> {
  /**
   * Mapper from NotificationListRequestModel to NotificationListApiRequest; first constructor
   * argument of the holder.
   */
  private final Provider<Mapper<NotificationListRequestModel, NotificationListApiRequest>> getNotificationListRequestMapperProvider;

  /**
   * Mapper from NotificationListApiResponse to NotificationListModel; second argument.
   */
  private final Provider<Mapper<NotificationListApiResponse, NotificationListModel>> getNotificationListResponseMapperProvider;

  /**
   * Mapper from DeleteNotificationApiResponse to DeleteNotificationModel; third argument.
   */
  private final Provider<Mapper<DeleteNotificationApiResponse, DeleteNotificationModel>> deleteNotificationResponseMapperProvider;

  /**
   * Mapper from UpdateNotificationRequestModel to UpdateNotificationApiRequest; fourth argument.
   */
  private final Provider<Mapper<UpdateNotificationRequestModel, UpdateNotificationApiRequest>> updateNotificationRequestMapperProvider;

  /**
   * Mapper from UpdateNotificationApiResponse to UpdateNotificationModel; fifth argument.
   */
  private final Provider<Mapper<UpdateNotificationApiResponse, UpdateNotificationModel>> updateNotificationResponseMapperProvider;

  /**
   * Providers are only stored here, not called, so no mapper is created until get() runs.
   */
  public NotificationMapperHolder_Factory(Provider<Mapper<NotificationListRequestModel, NotificationListApiRequest>> getNotificationListRequestMapperProvider, Provider<Mapper<NotificationListApiResponse, NotificationListModel>> getNotificationListResponseMapperProvider, Provider<Mapper<DeleteNotificationApiResponse, DeleteNotificationModel>> deleteNotificationResponseMapperProvider, Provider<Mapper<UpdateNotificationRequestModel, UpdateNotificationApiRequest>> updateNotificationRequestMapperProvider, Provider<Mapper<UpdateNotificationApiResponse, UpdateNotificationModel>> updateNotificationResponseMapperProvider) {
    this.getNotificationListRequestMapperProvider = getNotificationListRequestMapperProvider;
    this.getNotificationListResponseMapperProvider = getNotificationListResponseMapperProvider;
    this.deleteNotificationResponseMapperProvider = deleteNotificationResponseMapperProvider;
    this.updateNotificationRequestMapperProvider = updateNotificationRequestMapperProvider;
    this.updateNotificationResponseMapperProvider = updateNotificationResponseMapperProvider;
  }

  @Override
  public NotificationMapperHolder get() {
    // All five providers are called on every get(), in field order, and a new holder is built each
    // time; since each Mapper type differs, passing them in the wrong order would not compile.
    return newInstance(getNotificationListRequestMapperProvider.get(), getNotificationListResponseMapperProvider.get(), deleteNotificationResponseMapperProvider.get(), updateNotificationRequestMapperProvider.get(), updateNotificationResponseMapperProvider.get());
  }

  public static NotificationMapperHolder_Factory create(Provider<Mapper<NotificationListRequestModel, NotificationListApiRequest>> getNotificationListRequestMapperProvider, Provider<Mapper<NotificationListApiResponse, NotificationListModel>> getNotificationListResponseMapperProvider, Provider<Mapper<DeleteNotificationApiResponse, DeleteNotificationModel>> deleteNotificationResponseMapperProvider, Provider<Mapper<UpdateNotificationRequestModel, UpdateNotificationApiRequest>> updateNotificationRequestMapperProvider, Provider<Mapper<UpdateNotificationApiResponse, UpdateNotificationModel>> updateNotificationResponseMapperProvider) {
    // Same result as calling the constructor with these providers.
    return new NotificationMapperHolder_Factory(getNotificationListRequestMapperProvider, getNotificationListResponseMapperProvider, deleteNotificationResponseMapperProvider, updateNotificationRequestMapperProvider, updateNotificationResponseMapperProvider);
  }

  public static NotificationMapperHolder newInstance(Mapper<NotificationListRequestModel, NotificationListApiRequest> getNotificationListRequestMapper, Mapper<NotificationListApiResponse, NotificationListModel> getNotificationListResponseMapper, Mapper<DeleteNotificationApiResponse, DeleteNotificationModel> deleteNotificationResponseMapper, Mapper<UpdateNotificationRequestModel, UpdateNotificationApiRequest> updateNotificationRequestMapper, Mapper<UpdateNotificationApiResponse, UpdateNotificationModel> updateNotificationResponseMapper) {
    // Passes the mappers straight to the constructor, so a holder can be built from mappers
    // already in hand.
    return new NotificationMapperHolder(getNotificationListRequestMapper, getNotificationListResponseMapper, deleteNotificationResponseMapper, updateNotificationRequestMapper, updateNotificationResponseMapper);
  }
}
