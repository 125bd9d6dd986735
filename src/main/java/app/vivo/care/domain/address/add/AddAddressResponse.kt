package app.vivo.care.domain.address.add

import androidx.annotation.Keep

import app.vivo.care.domain.address.list.AddressModel

import base.Payload

import u8.a_2
import u8.c_2

@Keep
data class AddAddressResponse(@a_2 @c_2("Address")var address: AddressModel= AddressModel()): Payload()
