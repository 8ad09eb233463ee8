package com.lorsatra.app.android.api.client;

import com.lorsatra.app.android.api.model.account.DeviceAddRequest;
import com.lorsatra.app.android.api.model.account.DeviceAddResponse;
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionRequest;
import com.lorsatra.app.android.api.model.biller.InitMerchantTransactionResponse;
import com.lorsatra.app.android.api.model.biller.PayeeGroupListRequest;
import com.lorsatra.app.android.api.model.biller.PayeeGroupListResponse;
import com.lorsatra.app.android.api.model.biller.PayeeSearchRequest;
import com.lorsatra.app.android.api.model.biller.PayeeSearchResponse;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardListRequest;
import com.lorsatra.app.android.api.model.expcards.ExperienceCardListResponse;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageRequest;
import com.lorsatra.app.android.api.model.friend.ChatGroupImageResponse;
import com.lorsatra.app.android.api.model.friend.FriendGetRequest;
import com.lorsatra.app.android.api.model.friend.FriendGetResponse;
import com.lorsatra.app.android.api.model.friend.FriendListRequest;
import com.lorsatra.app.android.api.model.friend.FriendListResponse;
import com.lorsatra.app.android.api.model.me.CustomerViewRequest;
import com.lorsatra.app.android.api.model.me.CustomerViewResponse;
import com.lorsatra.app.android.api.model.me.ImageResubmitRequest;
import com.lorsatra.app.android.api.model.me.ImageResubmitResponse;
import com.lorsatra.app.android.api.model.me.UpdateProfilePictureRequest;
import com.lorsatra.app.android.api.model.me.UpdateProfilePictureResponse;
import com.lorsatra.app.android.api.model.payment.PayableListRequest;
import com.lorsatra.app.android.api.model.payment.PayableListResponse;
import com.lorsatra.app.android.api.model.payment.PaymentInAppRequest;
import com.lorsatra.app.android.api.model.payment.PaymentInAppResponse;
import com.lorsatra.app.android.api.model.qr.PaymentReceiverRequest;
import com.lorsatra.app.android.api.model.qr.PaymentReceiverResponse;
import com.lorsatra.app.android.api.model.receive.QrPayEncryptionRequest;
import com.lorsatra.app.android.api.model.receive.QrPayEncryptionResponse;
import com.lorsatra.app.android.view.FriendListView;
import com.lorsatra.app.android.view.LandingView;
import com.lorsatra.app.android.view.MainView;
import com.lorsatra.app.android.view.MeView;
import com.lorsatra.app.android.view.MyBillersView;
import com.lorsatra.app.android.view.PayBillerView;
import com.lorsatra.app.android.view.PhotoIdReSubmissionView;
import com.lorsatra.app.android.view.ReceiveInitialQrView;
import com.lorsatra.app.android.view.SubExpCardFragmentView;
import com.lorsatra.app.android.view.TopUpView;
import com.lorsatra.app.android.view.TransferP2PAddFriendView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends API requests and passes the responses, or failures, on to views.
 */
public final class WebServiceController {

    /**
     * Fetches the friend list and reports exactly one result per call to handleFriendResponse.
     * That result is either the server's body or a built failure response; the pattern here is
     * repeated by every method below that takes a view.
     */
    public void getFriendList(final ApiService apiService, final FriendListView view, String token,
                              FriendListRequest friendListRequest) {
        // The first four arguments are literals repeated in every call in this class, so changing
        // one means changing every method alike. enqueue is asynchronous: this method returns
        // before any handler runs, and the caller gets nothing back directly.
        apiService.getFriendList("2.7.0.0", 87700, "Android",
                "Customer", token, friendListRequest).enqueue(new Callback<FriendListResponse>() {
            // On Android, Retrofit runs callbacks on the main thread by default, so view handlers
            // can update the UI directly. This anonymous callback keeps view referenced until the
            // call completes.
            @Override
            public void onResponse(Call<FriendListResponse> call, Response<FriendListResponse> response) {
                if (response.isSuccessful()) {
                    // On a 2xx reply Retrofit can still return a null body, for example on 204 or
                    // 205. That null is passed straight to handleFriendResponse, so the handler
                    // has to accept null as well as a parsed list.
                    view.handleFriendResponse(response.body());
                } else {
                    // A non-2xx status lands here, not in onFailure, and the error body is never
                    // read. The view gets a built response with status "failure", a fixed
                    // connection message and code "1". onFailure builds the same shape, so a view
                    // needs only one failure branch, and both paths must keep "failure" and "1" in
                    // step.
                    FriendListResponse friendListResponse = new FriendListResponse(
                            new FriendListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleFriendResponse(friendListResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendListResponse> call, Throwable t) {
                // Retrofit calls onFailure when no HTTP response was received, or when the request
                // or reply could not be converted. The user-facing text comes from ErrorUtils, not
                // from the fixed message used for non-2xx replies, so the two failure paths can
                // show different wording.
                String message = ErrorUtils.handleError(t);
                FriendListResponse friendListResponse = new FriendListResponse(
                        new FriendListResponse.Response("failure", message, "1"));
                view.handleFriendResponse(friendListResponse);
            }
        });
    }

    /**
     * Loads experience cards and reports one result per call to handleExpResponse: the body on
     * 2xx, or a built failure response with status "failure" and code "1".
     */
    public void getExpCards(final ApiService apiService, final SubExpCardFragmentView view, String token,
                            ExperienceCardListRequest experienceCardListRequest) {
        apiService.getExpCards("2.7.0.0", 87700, "Android", "Customer",
                token, experienceCardListRequest).enqueue(new Callback<ExperienceCardListResponse>() {
                    @Override
                    public void onResponse(Call<ExperienceCardListResponse> call, Response<ExperienceCardListResponse> response) {
                        if (response.isSuccessful()) {
                            view.handleExpResponse(response.body());
                        } else {
                            ExperienceCardListResponse experienceCardListResponse = new ExperienceCardListResponse(
                                    new ExperienceCardListResponse.Response("failure",
                                            "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                            view.handleExpResponse(experienceCardListResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<ExperienceCardListResponse> call, Throwable t) {
                        String message = ErrorUtils.handleError(t);
                        ExperienceCardListResponse experienceCardListResponse = new ExperienceCardListResponse(
                                new ExperienceCardListResponse.Response("failure", message, "1"));
                        view.handleExpResponse(experienceCardListResponse);
                    }
                });
    }


    /**
     * Registers a device for LandingView and reports one result per call to
     * handleDeviceAddResponse. HTTP errors and transport failures both arrive as a built failure
     * response, so the view cannot tell them apart by status.
     */
    public void addDevice(final ApiService apiService, final LandingView view, String token,
                          DeviceAddRequest deviceAddRequest) {
        apiService.deviceAdd("2.7.0.0", 87700, "Android",
                "Customer", token, deviceAddRequest).enqueue(new Callback<DeviceAddResponse>() {
            @Override
            public void onResponse(Call<DeviceAddResponse> call, Response<DeviceAddResponse> response) {
                if (response.isSuccessful()) {
                    view.handleDeviceAddResponse(response.body());
                } else {
                    DeviceAddResponse deviceAddResponse = new DeviceAddResponse(
                            new DeviceAddResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleDeviceAddResponse(deviceAddResponse);
                }
            }

            @Override
            public void onFailure(Call<DeviceAddResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                DeviceAddResponse deviceAddResponse = new DeviceAddResponse(
                        new DeviceAddResponse.Response("failure", message, "1"));
                view.handleDeviceAddResponse(deviceAddResponse);
            }
        });
    }

    /**
     * Looks up one friend for TransferP2PAddFriendView and reports one result per call to
     * handleFriendInfoResponse, either the body or a built failure response.
     */
    public void getFriendInfo(final ApiService apiService, final TransferP2PAddFriendView view, String token,
                              FriendGetRequest friendGetRequest) {
        apiService.friendGet("2.7.0.0", 87700, "Android",
                "Customer", token, friendGetRequest).enqueue(new Callback<FriendGetResponse>() {
            @Override
            public void onResponse(Call<FriendGetResponse> call, Response<FriendGetResponse> response) {
                if (response.isSuccessful()) {
                    view.handleFriendInfoResponse(response.body());
                } else {
                    FriendGetResponse friendGetResponse = new FriendGetResponse(
                            new FriendGetResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleFriendInfoResponse(friendGetResponse);
                }
            }

            @Override
            public void onFailure(Call<FriendGetResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                FriendGetResponse friendGetResponse = new FriendGetResponse(
                        new FriendGetResponse.Response("failure", message, "1"));
                view.handleFriendInfoResponse(friendGetResponse);
            }
        });
    }
    /**
     * Sends the image resubmission for PhotoIdReSubmissionView and reports one result per call to
     * handleImageResubmitResponse, either the body or a built failure response.
     */
    public void imageReSubmit(final ApiService apiService, final PhotoIdReSubmissionView view, String token,
                              ImageResubmitRequest imageResubmitRequest) {
        apiService.imageResubmit("2.7.0.0", 87700, "Android",
                "Customer", token,imageResubmitRequest).enqueue(new Callback<ImageResubmitResponse>() {
            @Override
            public void onResponse(Call<ImageResubmitResponse> call, Response<ImageResubmitResponse> response) {
                if (response.isSuccessful()) {
                    view.handleImageResubmitResponse(response.body());
                } else {
                    ImageResubmitResponse imageResubmitResponse = new ImageResubmitResponse(
                            new ImageResubmitResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleImageResubmitResponse(imageResubmitResponse);
                }
            }

            @Override
            public void onFailure(Call<ImageResubmitResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ImageResubmitResponse imageResubmitResponse = new ImageResubmitResponse(
                        new ImageResubmitResponse.Response("failure", message, "1"));
                view.handleImageResubmitResponse(imageResubmitResponse);
            }
        });
    }

    /**
     * This uses the same FriendListView type as getFriendList but reports through
     * handleUpdateGroupProfilePictureResponse. Results of the two calls therefore reach the view
     * through different handlers, even when both are in flight.
     */
    public void uploadGroupProfilePicture(final ApiService apiService, final FriendListView view, String token,
                                          ChatGroupImageRequest chatGroupImageRequest) {

        apiService.uploadGroupChatProfilePic("2.7.0.0", 87700, "Android",
                "Customer", token, chatGroupImageRequest).enqueue(new Callback<ChatGroupImageResponse>() {
            @Override
            public void onResponse(Call<ChatGroupImageResponse> call, Response<ChatGroupImageResponse> response) {
                if (response.isSuccessful()) {
                    view.handleUpdateGroupProfilePictureResponse(response.body());
                } else {
                    // The local variable has the same name as its type. The later new expression
                    // still compiles because the name after new can only be a type. Renaming the
                    // variable does not change behaviour.
                    ChatGroupImageResponse ChatGroupImageResponse = new ChatGroupImageResponse(
                            new ChatGroupImageResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse);
                }
            }

            @Override
            public void onFailure(Call<ChatGroupImageResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                ChatGroupImageResponse ChatGroupImageResponse = new ChatGroupImageResponse(
                        new ChatGroupImageResponse.Response("failure", message, "1"));
                view.handleUpdateGroupProfilePictureResponse(ChatGroupImageResponse);
            }
        });
    }

    /**
     * MeView also receives handleCustomerViewResponse from customerView. The two results come back
     * through separate handlers, in whatever order the server answers.
     */
    public void updateProfilePicture(final ApiService apiService, final MeView view, String token,
                                     UpdateProfilePictureRequest updateProfilePictureRequest) {
        apiService.updateProfilePic("2.7.0.0", 87700, "Android",
                "Customer", token, updateProfilePictureRequest).enqueue(new Callback<UpdateProfilePictureResponse>() {
            @Override
            public void onResponse(Call<UpdateProfilePictureResponse> call, Response<UpdateProfilePictureResponse> response) {
                if (response.isSuccessful()) {
                    view.handleUpdateProfilePictureResponse(response.body());
                } else {
                    UpdateProfilePictureResponse updateProfilePictureResponse = new UpdateProfilePictureResponse(
                            new UpdateProfilePictureResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleUpdateProfilePictureResponse(updateProfilePictureResponse);
                }
            }

            @Override
            public void onFailure(Call<UpdateProfilePictureResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                UpdateProfilePictureResponse updateProfilePictureResponse = new UpdateProfilePictureResponse(
                        new UpdateProfilePictureResponse.Response("failure", message, "1"));
                view.handleUpdateProfilePictureResponse(updateProfilePictureResponse);
            }
        });
    }

    /**
     * Loads the customer record for MeView and reports one result per call to
     * handleCustomerViewResponse: the body on 2xx, or a built failure response.
     */
    public void customerView(final ApiService apiService, final MeView view, String token, CustomerViewRequest customerViewRequest) {

        apiService.customerView("2.7.0.0", 87700, "Android",
                "Customer", token, customerViewRequest).enqueue(new Callback<CustomerViewResponse>() {
            @Override
            public void onResponse(Call<CustomerViewResponse> call, Response<CustomerViewResponse> response) {
                if (response.isSuccessful()) {
                    view.handleCustomerViewResponse(response.body());
                } else {
                    CustomerViewResponse customerViewResponse = new CustomerViewResponse(
                            new CustomerViewResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleCustomerViewResponse(customerViewResponse);
                }
            }

            @Override
            public void onFailure(Call<CustomerViewResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                CustomerViewResponse customerViewResponse = new CustomerViewResponse(
                        new CustomerViewResponse.Response("failure", message, "1"));
                view.handleCustomerViewResponse(customerViewResponse);
            }
        });
    }

    /**
     * Loads payee groups for MyBillersView. payeeList reports to the same view type through
     * handlePayeeListResponse, so group and payee results never share a handler.
     */
    public void payeeGroupList(final ApiService apiService, final MyBillersView view, String token,
                               PayeeGroupListRequest payeeGroupListRequest) {
        apiService.payeeGroup("2.7.0.0", 87700, "Android",
                "Customer", token, payeeGroupListRequest).enqueue(new Callback<PayeeGroupListResponse>() {
            @Override
            public void onResponse(Call<PayeeGroupListResponse> call, Response<PayeeGroupListResponse> response) {
                if (response.isSuccessful()) {
                    // No check is made on the body before it is handed on; a null here reaches
                    // handlePayeeGroupResponse as is.
                    PayeeGroupListResponse payeeGroupListRes = response.body();
                    view.handlePayeeGroupResponse(payeeGroupListRes);
                } else {
                    PayeeGroupListResponse payeeGroupListRes = new PayeeGroupListResponse(
                            new PayeeGroupListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handlePayeeGroupResponse(payeeGroupListRes);
                }
            }

            @Override
            public void onFailure(Call<PayeeGroupListResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                PayeeGroupListResponse payeeGroupListRes = new PayeeGroupListResponse(
                        new PayeeGroupListResponse.Response("failure", message, "1"));
                view.handlePayeeGroupResponse(payeeGroupListRes);
            }
        });
    }

    /**
     * Searches payees and reports one result per call to handlePayeeListResponse. A 2xx reply with
     * no body reaches the view as null.
     */
    public void payeeList(final ApiService apiService, final MyBillersView view, String token,
                          PayeeSearchRequest payeeSearchRequest) {
        apiService.payeeSearch("2.7.0.0", 87700, "Android",
                "Customer", token, payeeSearchRequest).enqueue(new Callback<PayeeSearchResponse>() {
            @Override
            public void onResponse(Call<PayeeSearchResponse> call, Response<PayeeSearchResponse> response) {
                if (response.isSuccessful()) {
                    PayeeSearchResponse payeeSearchRes = response.body();
                    view.handlePayeeListResponse(payeeSearchRes);
                } else {
                    PayeeSearchResponse payeeSearchRes = new PayeeSearchResponse(
                            new PayeeSearchResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handlePayeeListResponse(payeeSearchRes);
                }
            }

            @Override
            public void onFailure(Call<PayeeSearchResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                PayeeSearchResponse payeeSearchRes = new PayeeSearchResponse(
                        new PayeeSearchResponse.Response("failure", message, "1"));
                view.handlePayeeListResponse(payeeSearchRes);
            }
        });
    }


    /**
     * Loads payables for MainView and reports one result per call to handlePayableListResponse. As
     * in every method here, a non-2xx status is reported with the fixed connection message, not
     * with the server's error text.
     */
    public void payableList(final ApiService apiService, final MainView view, String token,
                            PayableListRequest payableListRequest) {
        apiService.paybleList("2.7.0.0", 87700, "Android",
                "Customer", token, payableListRequest).enqueue(new Callback<PayableListResponse>() {
            @Override
            public void onResponse(Call<PayableListResponse> call, Response<PayableListResponse> response) {
                if (response.isSuccessful()) {
                    // The body is passed on without inspection, so a 2xx reply carrying a
                    // server-side failure status still arrives through this branch.
                    PayableListResponse payableListRes = response.body();
                    view.handlePayableListResponse(payableListRes);
                } else {
                    PayableListResponse payableListRes = new PayableListResponse(
                            new PayableListResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handlePayableListResponse(payableListRes);
                }
            }

            @Override
            public void onFailure(Call<PayableListResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                PayableListResponse payableListRes = new PayableListResponse(
                        new PayableListResponse.Response("failure", message, "1"));
                view.handlePayableListResponse(payableListRes);
            }
        });
    }

    /**
     * Requests QR pay encryption for ReceiveInitialQrView and reports one result per call to
     * handleQrPayEncryptionResponse. On 2xx the body goes through unchanged, so any check on its
     * contents belongs to the view.
     */
    public void qrPayEncryption(final ApiService apiService, final ReceiveInitialQrView view, String token,
                                QrPayEncryptionRequest qrPayEncryptionRequest) {
        apiService.qrpayEncryption("2.7.0.0", 87700, "Android",
                "Customer", token, qrPayEncryptionRequest).enqueue(new Callback<QrPayEncryptionResponse>() {
            @Override
            public void onResponse(Call<QrPayEncryptionResponse> call, Response<QrPayEncryptionResponse> response) {
                if (response.isSuccessful()) {
                    QrPayEncryptionResponse qrPayRes = response.body();
                    view.handleQrPayEncryptionResponse(qrPayRes);
                } else {
                    QrPayEncryptionResponse qrPayRes = new QrPayEncryptionResponse(
                            new QrPayEncryptionResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleQrPayEncryptionResponse(qrPayRes);
                }
            }

            @Override
            public void onFailure(Call<QrPayEncryptionResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                QrPayEncryptionResponse qrPayRes = new QrPayEncryptionResponse(
                        new QrPayEncryptionResponse.Response("failure", message, "1"));
                view.handleQrPayEncryptionResponse(qrPayRes);
            }
        });
    }

    public void paymentInApp(final ApiService apiService, String token,
                            PaymentInAppRequest paymentInAppRequest) {
        apiService.paymentInApp("2.7.0.0", 87700, "Android",
                "Customer", token, paymentInAppRequest).enqueue(new Callback<PaymentInAppResponse>() {
            @Override
            public void onResponse(Call<PaymentInAppResponse> call, Response<PaymentInAppResponse> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PaymentInAppResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Unlike the overload above that takes no view, this one reports every outcome to
     * TopUpView.handlePaymentResponse: the body on 2xx (possibly null), or a built failure
     * response.
     */
    public void paymentInApp(final ApiService apiService, final TopUpView view, String token,
                             PaymentInAppRequest paymentInAppRequest) {
        apiService.paymentInApp("2.7.0.0", 87700, "Android",
                "Customer", token, paymentInAppRequest).enqueue(new Callback<PaymentInAppResponse>() {
            @Override
            public void onResponse(Call<PaymentInAppResponse> call, Response<PaymentInAppResponse> response) {
                // isSuccessful covers codes 200 to 299. Any other status, including redirects that
                // were not followed, goes to the else branch.
                if (response.isSuccessful()) {
                    PaymentInAppResponse paymentInAppRes = response.body();
                    view.handlePaymentResponse(paymentInAppRes);
                } else {
                    PaymentInAppResponse paymentInAppRes = new PaymentInAppResponse(
                            new PaymentInAppResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handlePaymentResponse(paymentInAppRes);
                }
            }

            @Override
            public void onFailure(Call<PaymentInAppResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                PaymentInAppResponse paymentInAppRes = new PaymentInAppResponse(
                        new PaymentInAppResponse.Response("failure", message, "1"));
                view.handlePaymentResponse(paymentInAppRes);
            }
        });
    }

    /**
     * Java picks between the two initMerchantTxn overloads at compile time, by the static type of
     * the view argument. This one and the PayBillerView one send the same request and differ only
     * in which view receives handleIniTxnResponse.
     */
    public void initMerchantTxn(final ApiService apiService, final TopUpView view, String token,
                                InitMerchantTransactionRequest initMerchantTransactionRequest) {
        apiService.initMerchantTxn("2.7.0.0", 87700, "Android",
                "Customer", token, initMerchantTransactionRequest).enqueue(new Callback<InitMerchantTransactionResponse>() {
            @Override
            public void onResponse(Call<InitMerchantTransactionResponse> call, Response<InitMerchantTransactionResponse> response) {
                // Success here means only an HTTP 2xx status. Whether the transaction was accepted
                // is decided from the body by handleIniTxnResponse.
                if (response.isSuccessful()) {
                    InitMerchantTransactionResponse initMerchantTxnRes = response.body();
                    view.handleIniTxnResponse(initMerchantTxnRes);
                } else {
                    InitMerchantTransactionResponse initMerchantTxnRes = new InitMerchantTransactionResponse(
                            new InitMerchantTransactionResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleIniTxnResponse(initMerchantTxnRes);
                }
            }

            @Override
            public void onFailure(Call<InitMerchantTransactionResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                InitMerchantTransactionResponse initMerchantTxnRes = new InitMerchantTransactionResponse(
                        new InitMerchantTransactionResponse.Response("failure", message, "1"));
                view.handleIniTxnResponse(initMerchantTxnRes);
            }
        });
    }

    /**
     * Same request and failure handling as the TopUpView overload, so a change to one belongs in
     * the other. Only the view that receives handleIniTxnResponse differs.
     */
    public void initMerchantTxn(final ApiService apiService, final PayBillerView view, String token,
                                InitMerchantTransactionRequest initMerchantTransactionRequest) {
        apiService.initMerchantTxn("2.7.0.0", 87700, "Android",
                "Customer", token, initMerchantTransactionRequest).enqueue(new Callback<InitMerchantTransactionResponse>() {
            @Override
            public void onResponse(Call<InitMerchantTransactionResponse> call, Response<InitMerchantTransactionResponse> response) {
                if (response.isSuccessful()) {
                    InitMerchantTransactionResponse initMerchantTxnRes = response.body();
                    view.handleIniTxnResponse(initMerchantTxnRes);
                } else {
                    InitMerchantTransactionResponse initMerchantTxnRes = new InitMerchantTransactionResponse(
                            new InitMerchantTransactionResponse.Response("failure",
                                    "There seems to be a problem when connecting to Northwind Wallet. Please try again later", "1"));
                    view.handleIniTxnResponse(initMerchantTxnRes);
                }
            }

            @Override
            public void onFailure(Call<InitMerchantTransactionResponse> call, Throwable t) {
                String message = ErrorUtils.handleError(t);
                InitMerchantTransactionResponse initMerchantTxnRes = new InitMerchantTransactionResponse(
                        new InitMerchantTransactionResponse.Response("failure", message, "1"));
                view.handleIniTxnResponse(initMerchantTxnRes);
            }
        });
    }

    public void payReceiver(final ApiService apiService,String token,
                                PaymentReceiverRequest paymentReceiverRequest) {
        apiService.paymentReceiver("2.7.0.0", 87700, "Android",
                "Customer", token, paymentReceiverRequest).enqueue(new Callback<PaymentReceiverResponse>() {
            @Override
            public void onResponse(Call<PaymentReceiverResponse> call, Response<PaymentReceiverResponse> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PaymentReceiverResponse> call, Throwable t) {
                ErrorUtils.handleError(t);
            }
        });
    }
}
