/*
 * Converts UpdateClaimMemberRemarkRequest objects to and from JSON with Moshi, handing each field
 * to a String, Boolean or List<FileUploadModel> adapter taken from the Moshi instance. fromJson
 * reads the object into nullable locals and uses a bit mask to record whether IsInpatient
 * appeared. It then builds the request either through the plain constructor or through the Kotlin
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all nine fields back under the same names. Every string and list field is required, and only
 * IsInpatient may be absent.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateClaimMemberRemarkRequestJsonAdapter(moshi: Moshi): JsonAdapter<UpdateClaimMemberRemarkRequest>() {

    /**
     * The order of these names fixes the indices selectName returns, so it must match the branches
     * in fromJson. The JSON key is "IsInpatient" with a capital I, while the property is
     * isInpatient.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdBy", "createdTime",
        "modifiedBy", "id", "IsInpatient", "memberRemarks", "modifiedTime", "claimStatus",
        "tpaClaimFileUploads")

    /**
     * This one adapter serves all seven string fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "createdBy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isInpatient")

    /**
     * Building List<FileUploadModel> as a parameterized type hands each element to whatever
     * adapter Moshi has for FileUploadModel.
     */
    private val listOfFileUploadModelAdapter: JsonAdapter<List<FileUploadModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            FileUploadModel::class.java),
            emptySet(), "tpaClaimFileUploads")

    @Volatile
    private var constructorRef: Constructor<UpdateClaimMemberRemarkRequest>? = null

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("UpdateClaimMemberRemarkRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateClaimMemberRemarkRequest {
        var createdBy: String? = null
        var createdTime: String? = null
        var modifiedBy: String? = null
        var id: String? = null
        // This false is only a placeholder. When the key is missing, mask bit 4 tells the defaults
        // constructor to ignore it and use the class's own default.
        var isInpatient: Boolean? = false
        var memberRemarks: String? = null
        var modifiedTime: String? = null
        var claimStatus: String? = null
        var tpaClaimFileUploads: List<FileUploadModel>? = null
        // All 32 bits start set, and bit 4 (0x10) stands for the fifth constructor parameter.
        // Reading IsInpatient clears it, so -1 means the key was absent and 0xffffffef (-17) means
        // it was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull right away, while a key that
                    // never appears is reported later through missingProperty.
                    createdBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdBy", "createdBy", reader)
                }
                1 -> {
                    createdTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTime", "createdTime", reader)
                }
                2 -> {
                    modifiedBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifiedBy", "modifiedBy", reader)
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                4 -> {
                    isInpatient = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInpatient", "IsInpatient",
                        reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    memberRemarks = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memberRemarks", "memberRemarks", reader)
                }
                6 -> {
                    modifiedTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifiedTime", "modifiedTime", reader)
                }
                7 -> {
                    claimStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimStatus", "claimStatus", reader)
                }
                8 -> {
                    tpaClaimFileUploads = listOfFileUploadModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tpaClaimFileUploads",
                        "tpaClaimFileUploads", reader)
                }
            }
        }
        reader.endObject()
        // Example: a body containing "IsInpatient" leaves the mask at -17, which matches, so the
        // plain constructor is used. Without that key the mask stays -1 and control falls through
        // to the reflective path.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateClaimMemberRemarkRequest(
                createdBy = createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
                createdTime = createdTime ?: throw Util.missingProperty("createdTime", "createdTime", reader),
                modifiedBy = modifiedBy ?: throw Util.missingProperty("modifiedBy", "modifiedBy", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isInpatient = isInpatient!!,
                memberRemarks = memberRemarks ?: throw Util.missingProperty("memberRemarks", "memberRemarks", reader),
                modifiedTime = modifiedTime ?: throw Util.missingProperty("modifiedTime", "modifiedTime", reader),
                claimStatus = claimStatus ?: throw Util.missingProperty("claimStatus", "claimStatus", reader),
                tpaClaimFileUploads = tpaClaimFileUploads ?: throw Util.missingProperty("tpaClaimFileUploads",
                    "tpaClaimFileUploads", reader)
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // These types must match the primary constructor exactly, followed by the Int mask and
            // the marker parameter Kotlin adds for default arguments. Adding, removing or
            // reordering a property means changing both this list and the arguments below.
            localConstructor = UpdateClaimMemberRemarkRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // mask0 is passed as read, so with bit 4 set the constructor substitutes the declared
        // default for isInpatient. The trailing null fills the marker slot.
        return localConstructor.newInstance(
                createdBy ?: throw Util.missingProperty("createdBy", "createdBy", reader),
                createdTime ?: throw Util.missingProperty("createdTime", "createdTime", reader),
                modifiedBy ?: throw Util.missingProperty("modifiedBy", "modifiedBy", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                isInpatient,
                memberRemarks ?: throw Util.missingProperty("memberRemarks", "memberRemarks", reader),
                modifiedTime ?: throw Util.missingProperty("modifiedTime", "modifiedTime", reader),
                claimStatus ?: throw Util.missingProperty("claimStatus", "claimStatus", reader),
                tpaClaimFileUploads ?: throw Util.missingProperty("tpaClaimFileUploads", "tpaClaimFileUploads", reader),
                mask0,
                null
            )
    }

    /**
     * A null value is rejected here, so callers that need to write nulls must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpdateClaimMemberRemarkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdBy")
        stringAdapter.toJson(writer, value_.createdBy)
        writer.name("createdTime")
        stringAdapter.toJson(writer, value_.createdTime)
        writer.name("modifiedBy")
        stringAdapter.toJson(writer, value_.modifiedBy)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("IsInpatient")
        booleanAdapter.toJson(writer, value_.isInpatient)
        writer.name("memberRemarks")
        stringAdapter.toJson(writer, value_.memberRemarks)
        writer.name("modifiedTime")
        stringAdapter.toJson(writer, value_.modifiedTime)
        writer.name("claimStatus")
        stringAdapter.toJson(writer, value_.claimStatus)
        writer.name("tpaClaimFileUploads")
        listOfFileUploadModelAdapter.toJson(writer, value_.tpaClaimFileUploads)
        writer.endObject()
    }
}
