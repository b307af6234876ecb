package co.brivedex.multishoppingapp.data.otp;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;

/**
 * Reply of users/send/otp; only the success flag and message are read.
 */
public class OtpSendResponse extends BaseResponse {
}
