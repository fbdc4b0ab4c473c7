/*
 * Gson fills this from JSON: id by its own name, the other two from area_code and area_name;
 * Serializable lets it be written with Java serialization.
 */
package lib.cl.model.country

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An area the phone number belongs to: its id on the server, its dialling code and its name. */
class CountryCode : Serializable {
    var id: String = ""

    @SerializedName("area_code")
    var areaCode: String = ""

    @SerializedName("area_name")
    var areaName: String = ""
}
