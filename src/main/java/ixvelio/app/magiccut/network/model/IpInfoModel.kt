/*
 * A network model that holds a single nullable country value.
 */
package ixvelio.app.magiccut.network.model

data class IpInfoModel(val country: String?)
