/*
 * Reads and writes DataTableInputRequest as a JSON object with three nullable integer fields,
 * passing each value through one shared Moshi Int adapter. fromJson records which keys were
 * present in a bitmask and chooses a constructor from it. toJson writes all three names in a fixed
 * order.
 */
package com.welvizo.insurer.sdk.appointment.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataTableInputRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DataTableInputRequest>() {
	/**
	 * Positions in this list are the indices selectName returns: 0 is draw, 1 is start and 2 is
	 * length. Any other key yields -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("draw", "start", "length")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
			"draw")

	@Volatile
	private var constructorRef: Constructor<DataTableInputRequest>? = null

	override fun toString(): String = buildString(43) {
			append("GeneratedJsonAdapter(").append("DataTableInputRequest").append(')') }

	override fun fromJson(reader: JsonReader): DataTableInputRequest {
			var draw: Int? = null
			var start: Int? = null
			var length: Int? = null
			// All bits start set. Reading a key clears its bit even when the value is null, so an
			// explicit null still counts as present.
			var mask0 = -1
			reader.beginObject()
			while (reader.hasNext()) {
					when (reader.selectName(options)) {
							 0 -> {
							draw = nullableIntAdapter.fromJson(reader)
							mask0 = mask0 and 0x00000001.inv()
						}
							 1 -> {
							start = nullableIntAdapter.fromJson(reader)
							mask0 = mask0 and 0x00000002.inv()
						}
							 2 -> {
							length = nullableIntAdapter.fromJson(reader)
							mask0 = mask0 and 0x00000004.inv()
						}
						 -1 -> {
							// Unknown name, skip it.
							reader.skipName()
							reader.skipValue()
						}
					}
				}
			reader.endObject()
			// Example: reading all three keys clears bits 0 to 2, giving 0xfffffff8 and the plain
			// constructor. Reading only draw and length gives 0xfffffffa, where bit 1 tells the
			// defaults constructor to use start's default.
			if (mask0 == 0xfffffff8.toInt()) {
					return DataTableInputRequest(
						draw = draw,
						start = start,
						length = length
					)
				} else {
					// The constructor found by reflection is cached in constructorRef and reused
					// on later calls.
					@Suppress("UNCHECKED_CAST") val localConstructor: Constructor<DataTableInputRequest>
							= this.constructorRef ?: DataTableInputRequest::class.java.getDeclaredConstructor(
							Int::class.javaObjectType,
							Int::class.javaObjectType,
							Int::class.javaObjectType,
							Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
							.also { this.constructorRef = it }
					return localConstructor.newInstance(
						draw,
						start,
						length,
						mask0,
						null
					)
				}
		}

	override fun toJson(writer: JsonWriter, value_: DataTableInputRequest?) {
			if (value_ == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("draw")
			nullableIntAdapter.toJson(writer, value_.draw)
			writer.name("start")
			nullableIntAdapter.toJson(writer, value_.start)
			writer.name("length")
			nullableIntAdapter.toJson(writer, value_.length)
			writer.endObject()
		}
}
