/*
 * A white FrameLayout that inflates a count field and a weight field, then keeps the pair valid as
 * the user types. Each field's text listener reads both fields, keeps them from both being zero
 * and caps the edited one at maxNum or maxWeight. It then reports the pair to changeListener,
 * always with the count first and the weight second. When both caps are 0 the checks are skipped
 * and the raw text is passed on. Any parse failure is swallowed, and then no report is made.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.R

class JwrEditLayout: FrameLayout{
    private var etNumberN: EditText? = null
    private var etNumberW: EditText? = null
    var  changeListener: ContentChangeListener? = null
    private var maxNum:Int = 99;//最大件数，与最大重量均为0时不限制
    private var maxWeight :Double= 9.9999;//最大重量，与最大件数均为0时不限制
    private val minNumStr = "1"
    private val minWeightStr = "0.0001"
    constructor(context: Context) : this(context,null)

    /**
     * Sets the cap and also writes the cap into the count field, so the field starts at its
     * maximum; the two-argument overload below sets the field and the cap separately.
     */
    fun setMaxNum(num:Int){
        maxNum = num
        etNumberN?.setText(""+num)
    }

    fun setMaxWeight(weight:Double){
        maxWeight = weight
        etNumberW?.setText(StringUtilExt.getWith4Decimal(weight))
    }

    fun setMaxNum(etNum:Int,maxNum:Int){
        this.maxNum = maxNum
        etNumberN?.setText("" + etNum)
    }
    /**
     * Same split as the count overload: the field shows etWeight as a 4-decimal string while the
     * cap becomes maxWeight.
     */
    fun setMaxWeight(etWeight:Double,maxWeight:Double){
        this.maxWeight = maxWeight
        etNumberW?.setText(StringUtilExt.getWith4Decimal(etWeight))
    }


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout must be inflated into this view before the findViewById calls below can find
        // the two fields.
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        LayoutInflater.from(context).inflate(R.layout.common_layout_jwredit, this);

        etNumberN = findViewById(R.id.et_number_n)
        etNumberW = findViewById(R.id.et_number_w)

        etNumberW?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        etNumberW?.filters = arrayOf( MoneyInputFilter(4,999999.9999))

        // These defaults match minNumStr and minWeightStr, so the pair starts non-zero. They are
        // written before the listeners are attached.
        etNumberN?.setText("1")
        etNumberW?.setText("0.0001")

        // Example with caps 99 and 9.9999 and an empty weight field: typing "0" gives weight
        // "0.0000" and a count of 0.0, so a toast shows, the count is reset to "1" and ("1",
        // "0.0000") is reported. Typing "150" goes to checkNum, which clamps the count to "99".
        etNumberN?.afterTextChanged {
            try {
                // Unlimited mode: both fields are reported as trimmed text, unchecked and
                // unformatted.
                if ( (maxNum == 0 && maxWeight == 0.0) )  {
                    changeListener?.change(it, etNumberW?.text.toString().trim())
                }else{
                    // An empty weight counts as zero. The zero tests below compare this string
                    // with "0.0000".
                    var weight =  if ( etNumberW?.text.toString().trim().isEmpty()  ) {
                        "0.0000"
                    } else {
                        StringUtilExt.getWith4Decimal(etNumberW?.text.toString().trim().toDouble())
                    }

                    if (it.isNotEmpty()) {
                        //数量不为0
                        if ( (it.isNotEmpty() && ( 0.0 != etNumberN?.text.toString().trim().toDouble()) ) ) {
                             checkNum(it, weight)
                        } else {
                            if ("0.0000" == weight){
                                 ToastUtils.showShort("调货重量和数量不能同时为“0”")
                                 etNumberN?.setText(minNumStr)
                                 // Moves the cursor to the end of the reset text so further typing
                                 // appends.
                                 etNumberN?.setSelection(etNumberN?.text?.length ?: 0)
                                 changeListener?.change(minNumStr,"0.0000")
                            }else {
                                 // A zero or empty count is allowed while the weight is non-zero,
                                 // and is reported as "0".
                                 changeListener?.change("0",weight)
                            }
                        }
                    } else {
                         if ("0.0000" == weight){
                             ToastUtils.showShort("调货重量和数量不能同时为“0”")
                             etNumberN?.setText(minNumStr)
                             etNumberN?.setSelection(etNumberN?.text?.length ?: 0)
                             changeListener?.change(minNumStr,"0.0000")
                         }else {
                             changeListener?.change("0",weight)
                         }
                    }
                }

            }catch (e:Exception){

            }
        }


        etNumberW?.afterTextChanged {
            try {
                if ((maxNum == 0 && maxWeight == 0.0))  {
                    changeListener?.change(etNumberN?.text.toString().trim(), it)
                }else{
                    // The count is kept as typed. Below, an empty field or any text whose value is 0
                    // counts as a zero count.
                    var num =  if (etNumberN?.text.toString().trim().isEmpty() ) {
                        "0"
                    } else {
                        etNumberN?.text.toString().trim()
                    }

                    if (it.isNotEmpty()) {
                        //重量不为0
                        if ( (it.isNotEmpty() && ( "0.0000" != StringUtilExt.getWith4Decimal(etNumberW?.text.toString().trim().toDouble())) ) ) {
                            checkWeight(it, num)
                        } else {
                            // Both zero: the weight is reset to minWeightStr and ("0", "0.0001")
                            // is reported.
                            if (0.0 == num.toDouble()){
                                ToastUtils.showShort("调货重量和数量不能同时为“0”")
                                etNumberW?.setText(minWeightStr)
                                etNumberW?.setSelection(etNumberW?.text?.length ?: 0)
                                changeListener?.change("0",minWeightStr)
                            }else {
                                changeListener?.change(num,"0.0000")
                            }
                        }
                    } else {
                        if (0.0 == num.toDouble()){
                            ToastUtils.showShort("调货重量和数量不能同时为“0”")
                            etNumberW?.setText(minWeightStr)
                            etNumberW?.setSelection(etNumberW?.text?.length ?: 0)
                            changeListener?.change("0",minWeightStr)
                        }else {
                            changeListener?.change(num,"0.0000")
                        }
                    }
                }

            }catch (e:Exception){

            }

        }

        etNumberN?.setOnFocusChangeListener{
                v,hasFocus ->
        }

        etNumberW?.setOnFocusChangeListener{
            v,hasFocus ->
        }

    }

    /**
     * Compares the count as a double with maxNum. It then reports whatever the field now holds,
     * which is the clamped value or the text as typed. Example: maxNum 99 and "150" typed sets the
     * field to "99", shows a toast and reports ("99", weight).
     */
    private fun checkNum(it: String, weight: String) {
        if (it.toDouble() > maxNum){
            etNumberN?.setText(""+maxNum)
            etNumberN?.setSelection(etNumberN?.text?.length ?: 0)
            ToastUtils.showShort("当前柜组库存数量为" + maxNum + "件")
        }
        changeListener?.change(etNumberN?.text.toString().trim(), weight)
    }

    /**
     * Mirror of checkNum for weight, except the count comes first in the report. Example:
     * maxWeight 9.9999 and "12" typed resets the field to the 4-decimal form of 9.9999.
     */
    private fun checkWeight(it: String, num: String) {
        if (it.toDouble() > maxWeight){
            etNumberW?.setText(StringUtilExt.getWith4Decimal( maxWeight ) )
            etNumberW?.setSelection(etNumberW?.text?.length ?: 0)
            ToastUtils.showShort("当前柜组重量为" + StringUtilExt.getWith4Decimal(maxWeight) + "g")
        }
        changeListener?.change( num,etNumberW?.text.toString().trim() )
    }

}
