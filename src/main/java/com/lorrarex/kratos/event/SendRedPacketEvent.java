/*
 * Holds a SendPacketResponse in a public field with no getter; receivers read the field directly.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.SendPacketResponse;

public class SendRedPacketEvent {

	public SendPacketResponse sendPacketResponse;

	public SendRedPacketEvent(SendPacketResponse sendPacketResponse) {
		this.sendPacketResponse = sendPacketResponse;
	}
}
