/*
 * Keeps four string keys in a companion object, each read through its own getter, so callers use
 * them like static constants.
 */
package framework

// 常量
class SalesKeys {
    // 伴生对象,编译成为Java静态文件
    companion object {
        /**
         * These are private vars with no setter in this class, so each getter returns the literal
         * assigned here.
         */
        private var addRecordAction : String = "Add_Record"
        private var salesBeanTable : String = "sales_drug_bean"
        private var stateSalesBeanKey : String = "state_sales_drug_bean"
        private var firstUpTicketFlag : String = "isFirstUpTicket"

        fun getAddRecordAction():String{
            return addRecordAction
        }
        fun getSalesBeanTable():String{
            return salesBeanTable
        }
        fun getStateSalesBeanKey():String{
            return stateSalesBeanKey
        }
        fun getFirstUpTicketFlag():String{
            return firstUpTicketFlag
        }
    }

}
