package co.brivedex.multishoppingapp.Models.BaseModel;

/**
 * Reply of chat/send/message; only the success flag and message are read.
 */
public class SendChat extends BaseResponse {
}
